package unnamed;

import android.text.TextUtils;

import com.google.android.material.color.MaterialColors;

import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Small number and range helpers shared by the app's code.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** value limited to [min, max]; a min above max gives no error (androidx MathUtils.clamp). */
    public static int clamp(int value, int min, int max) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }

    /** value limited to [min, max], as Kotlin's coerceIn (which throws when min is above max). */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The nearest int, as Kotlin's roundToInt (throws for NaN). */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static boolean isNaN(float value) {
        return Float.isNaN(value);
    }

    public static boolean isNaN(double value) {
        return Double.isNaN(value);
    }

    /** start until end: the ints from start to end - 1. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /**
     * A length in dp as a Dp value: the value itself (Compose's Dp(value) holds the float
     * unchanged).
     */
    public static float normalize(float dp) {
        return dp;
    }

    /** hash combined with one more int: (hash + value) * multiplier. */
    public static int combineIntHash(int hash, int value, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Whether the color is light (Material's isColorLight: luminance above 0.5). */
    public static boolean isLight(int color) {
        return MaterialColors.isColorLight(color);
    }

    /** Whether both texts hold the same characters; two nulls count as the same. */
    public static boolean sameText(CharSequence first, CharSequence second) {
        return TextUtils.equals(first, second);
    }
}
