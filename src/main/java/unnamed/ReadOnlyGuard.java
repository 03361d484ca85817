package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Failures of iterators over structures that changed under them.
 */
public final class ReadOnlyGuard {
    private ReadOnlyGuard() {
    }

    /** Throws ConcurrentModificationException. */
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
