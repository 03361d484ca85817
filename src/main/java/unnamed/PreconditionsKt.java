/*
 * Throw helpers: every method throws unconditionally, whatever its name, with the given message as
 * the exception text. The Void-returning ones fit where an expression is expected, since they
 * never return.
 */
package unnamed;

public abstract class PreconditionsKt {
    public static final void checkArgument(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }

    public static final Void failIllegalArgument(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }

    public static final void checkState(String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }

    public static final Void failIllegalState(String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }

    public static final void failIndexOutOfBounds(String errorMessage) {
        throw new IndexOutOfBoundsException(errorMessage);
    }
}
