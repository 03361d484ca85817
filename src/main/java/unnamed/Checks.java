package unnamed;

/**
 * Shared failure helpers. fail and failWith always throw IllegalStateException; checkNotNull
 * rejects a null that a component handed out.
 */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The message is prefix followed by value, e.g. "Unknown environment " + environment.
     */
    public static void failWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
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
