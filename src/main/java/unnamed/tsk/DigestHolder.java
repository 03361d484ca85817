package unnamed.tsk;

import java.security.MessageDigest;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the field it reads, no value known. */
public final class DigestHolder {
    public static MessageDigest digest;

    private DigestHolder() {
    }
}
