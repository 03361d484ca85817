package unnamed;

/**
 * Float comparisons that allow for rounding, e.g. of aspect ratios computed from pixel sizes.
 */
public final class FloatUtils {
    public static final float TOLERANCE = 0.01F;

    private FloatUtils() {
    }

    public static boolean approximatelyEqual(float first, float second) {
        return Math.abs(first - second) < TOLERANCE;
    }
}
