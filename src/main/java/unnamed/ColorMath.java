package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Small colour helpers on packed ARGB ints.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /** The colour with its alpha byte replaced by alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** Blends from to to by ratio: 0 gives from, 1 gives to. */
    public static int mix(int from, float ratio, int to) {
        return ColorUtils.blendARGB(from, to, ratio);
    }

    /** Holds an alpha value within 0..255. */
    public static int normalizeAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}
