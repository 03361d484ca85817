package unnamed;

/**
 * Shared throw helpers: each method builds one kind of exception and throws it, so nothing after a
 * call runs. The exception type follows the check that the callers' messages come from
 * (requireNotNull and require give IllegalArgumentException, checkNotNull, check and error give
 * IllegalStateException).
 */
public final class Logger4 {
    private Logger4() {
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the three parts joined, e.g. "left to top undefined". */
    public static void report(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void logOwnerMismatch(String prefix, Object rawType, String separator, Object ownerType) {
        throw new IllegalArgumentException(prefix + rawType + separator + ownerType);
    }

    public static void failOnEmpty(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Rethrows a checked failure unchecked, with the cause kept. */
    public static void logError(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /** Throws IllegalArgumentException with the message (requireNotNull, require). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the message (checkNotNull, check). */
    public static void logWarning(String message) {
        throw new IllegalStateException(message);
    }

    /** A when without a matching branch (ErrorReporter.unreachable). */
    public static void unreachable() {
        ErrorReporter.unreachable();
    }
}
