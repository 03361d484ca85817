package unnamed;

/**
 * Equality of packed 64-bit values (colors, offsets, times) kept as raw longs.
 */
public final class ColorComparator {
    private ColorComparator() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEqualColor(long a, long b) {
        return a == b;
    }

    /** The name R8 gave this equality in the compose copies (OverscrollConfiguration, ir0). */
    public static boolean a(long a, long b) {
        return a == b;
    }
}
