package unnamed;

/**
 * Checks between the steps of a long parse.
 */
public final class ReadyChecks {
    private ReadyChecks() {
    }

    /** Stops the parse when its thread was interrupted (clearing the flag). */
    public static void ensureReady() throws InterruptedException {
        ThreadChecks.checkInterrupted();
    }
}
