package unnamed;

/**
 * Lets a background task stop between steps once its thread has been interrupted (a cancelled
 * task).
 */
public final class ThreadGuard {
    private ThreadGuard() {
    }

    /** Throws when the current thread was interrupted; clears the flag, as Thread.interrupted does. */
    public static void check() throws InterruptedException {
        ThreadChecks.checkInterrupted();
    }
}
