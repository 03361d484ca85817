package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared throw helpers: each method builds one kind of exception and throws it, so nothing after a
 * call runs. The exception type follows the check that the callers' messages come from
 * (requireNotNull and require give IllegalArgumentException, checkNotNull, check and error give
 * IllegalStateException, an exhaustive when with no matching branch gives
 * NoWhenBranchMatchedException).
 */
public final class Logger4 {
    private Logger4() {
    }

    public static void b() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnhandled() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void warn() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logError() {
        throw new NoWhenBranchMatchedException();
    }

    public static void checkFailed() {
        throw new IllegalStateException();
    }

    public static void reportInconsistency() {
        throw new IllegalStateException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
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
}
