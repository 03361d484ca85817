package unnamed;

/**
 * Shared throw helpers. Every method throws; callers still end the branch with a return or
 * throw so the compiler sees it end.
 */
public final class Failures {
    private Failures() {
    }

    /** A non-null value that was null. */
    public static void missingValue() {
        throw new NullPointerException();
    }

    /** A search that found no element, such as first { } on a collection with no match. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** A platform facility that must exist and does not. */
    public static void assertionFailed(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }

    /** A when over a closed set of kinds that met none of them. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A requirement on an argument that failed, as Kotlin's require without a message. */
    public static void illegalArgument() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    /** A requirement on an argument that failed, as Kotlin's require with a message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when over a closed set of kinds that met none of them. */
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A state check that failed, as Kotlin's check or error with a message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A value whose encoding could not be read: the message followed by the I/O failure. */
    public static void rethrowEncoding(java.io.IOException cause, String message) {
        throw new IllegalStateException(message + cause);
    }

    /** A state check that failed, as Kotlin's error() (a coroutine resumed before it was invoked). */
    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }
}
