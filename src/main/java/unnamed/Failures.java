package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared throw helpers. Every method throws; callers still end the branch with a return or
 * throw so the compiler sees it end.
 */
public final class Failures {
    private Failures() {
    }

    /** A failed check, such as a value that was required but null. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check on an argument. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed requirement on an argument. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check on a state the code relies on. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A non-null value that was null. */
    public static void missingValue() {
        throw new NullPointerException();
    }

    /** A child view missing at an index below the child count. */
    public static void missingChild() {
        throw new IndexOutOfBoundsException();
    }

    /** A position outside the input. */
    public static void reportOutOfRange() {
        throw new IndexOutOfBoundsException();
    }

    /** A search that found no element, such as first { } on a collection with no match. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** A when that matched none of its branches. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A method kind the code does not support. */
    public static void unreachable() {
        throw new UnsupportedOperationException();
    }

    /** A platform facility that must exist and does not. */
    public static void assertionFailed(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }
}
