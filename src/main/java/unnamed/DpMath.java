package unnamed;

/**
 * Comparisons of dp values, given as plain floats.
 */
public final class DpMath {
    private DpMath() {
    }

    /** Negative, zero or positive as a is less than, equal to or greater than b. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** Whether the two values are the same dp. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
