package unnamed;

/**
 * Throw helpers shared by the generated code: each one throws and never returns normally.
 */
public final class Errors {
    private Errors() {
    }

    /**
     * An unexpected value: the message is prefix, the value, then suffix.
     */
    public static void unexpected(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /**
     * An illegal argument: throws IllegalArgumentException with the message (as
     * ErrorReporter.illegalArgument does).
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A when-expression over a closed set met a value outside it.
     */
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * A broken precondition: throws IllegalStateException with the message.
     */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
