package unnamed;

/**
 * Fails with an IllegalStateException carrying the message (Kotlin's error()).
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
