package unnamed;

/**
 * Shared failure helpers. checkNotNull rejects a null that a component handed out.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Throws InterruptedException when the current thread has been interrupted, clearing the flag.
     */
    public static void throwIfInterrupted() throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
    }
}
