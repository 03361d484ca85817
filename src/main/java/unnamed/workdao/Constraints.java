package unnamed.workdao;

import java.util.LinkedHashSet;

// Named only by DatabaseQueryAction kind 18 (library code merged in, from a newer WorkManager than the
// one served), which nothing builds: the constraints it builds from a work spec row, in its argument order; no member read.
public final class Constraints {
    public Constraints(NetworkRequest requiredNetworkRequest, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long triggerContentUpdateDelay, long triggerMaxContentDelay, LinkedHashSet contentUriTriggers) {
        throw new UnsupportedOperationException("DatabaseQueryAction kind 18: no body in the tree");
    }
}
