// Stand-in for DivKit's view size helpers: a value in a size unit, dp or sp converted to pixels with the display metrics.
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class j18 {
    private j18() {
    }

    /** value in unit, in whole pixels. */
    public static int s0(Long value, DisplayMetrics metrics, h85 unit) {
        return l0(value, unit, metrics);
    }

    /** value in unit, in whole pixels; px values are only clamped to the int range. */
    public static int l0(long value, h85 unit, DisplayMetrics metrics) {
        int clamped = value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
        switch (unit) {
            case DP:
                return Math.round(Y(clamped, metrics));
            case SP:
                return Math.round(j0(clamped, metrics));
            default:
                return clamped;
        }
    }

    /** dp to pixels. */
    public static float Y(float dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /** sp to pixels. */
    public static float j0(float sp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }
}
