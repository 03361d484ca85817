package unnamed;

/**
 * A focus move direction held as an int code: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down.
 * box wraps a code where an object is needed, and unbox gives the code back.
 */
public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    public static FocusDirection box(int value) {
        return new FocusDirection(value);
    }

    public static boolean isSame(int first, int second) {
        return first == second;
    }

    public final int unbox() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FocusDirection && this.value == ((FocusDirection) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "FocusDirection(value=" + this.value + ")";
    }
}
