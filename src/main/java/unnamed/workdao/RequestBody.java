package unnamed.workdao;

import androidx.work.WorkInfo;

import java.util.LinkedHashSet;

// Named only by DatabaseQueryAction kind 18 (library code merged in, from a newer WorkManager than the
// one served), which nothing builds: the column converters it reads a work spec row with, no body.
public final class RequestBody {
    private RequestBody() {
    }

    public static WorkInfo.State workStateFromInt(int value) {
        throw new UnsupportedOperationException("DatabaseQueryAction kind 18: no body in the tree");
    }

    public static int backoffPolicyFromInt(int value) {
        throw new UnsupportedOperationException("DatabaseQueryAction kind 18: no body in the tree");
    }

    public static int outOfQuotaPolicyFromInt(int value) {
        throw new UnsupportedOperationException("DatabaseQueryAction kind 18: no body in the tree");
    }

    public static int networkTypeFromInt(int value) {
        throw new UnsupportedOperationException("DatabaseQueryAction kind 18: no body in the tree");
    }

    public static NetworkRequest networkRequestFromBlob(byte[] blob) {
        throw new UnsupportedOperationException("DatabaseQueryAction kind 18: no body in the tree");
    }

    public static LinkedHashSet contentUriTriggersFromBlob(byte[] blob) {
        throw new UnsupportedOperationException("DatabaseQueryAction kind 18: no body in the tree");
    }
}
