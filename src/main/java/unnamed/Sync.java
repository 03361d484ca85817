package unnamed;

/**
 * The lock that serializes work on the native translation and OCR engines: callers synchronize on
 * Sync.class, so at most one such job runs at a time. id and lockId are read before locking (which
 * makes sure the class is initialized first).
 */
public final class Sync {
    public static final int id = 0;
    public static final int lockId = 0;

    private Sync() {
    }

    /**
     * Unloads the native OCR engine (OfflineActionTask, action OCR). The engine's native libraries are
     * not in this build, so nothing is loaded and there is nothing to release.
     */
    public static void release() {
    }

    /** TaggedRunnable kind 20's name for release (the cleanup after a package removal). */
    public static void ensureInitialized() {
        release();
    }
}
