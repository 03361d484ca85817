package unnamed;

/**
 * Packed Compose colours (sRGB: the ARGB int in the high 32 bits) and helpers on them.
 * START_COLOR and END_COLOR are the OCR progress glow: ProgressView's radial gradient runs from
 * START_COLOR to END_COLOR at 40% alpha, a light rim round a clear centre.
 */
public final class SolidColor {
    /** Transparent white. */
    public static final long START_COLOR = 0x00FFFFFF00000000L;
    /** Opaque white. */
    public static final long END_COLOR = 0xFFFFFFFF00000000L;
    /** Opaque black (Color.Black): the base of ScrollToBottomButton's faint background. GUESS. */
    public static final long defaultColor = 0xFF00000000000000L;
    /**
     * The navigation bar colour ViewUtils2.applySystemBarColors uses below API 27, where a light
     * navigation bar with dark buttons cannot be asked for: opaque black, the platform's own
     * navigation bar colour there. GUESS (the value is not in the tree).
     */
    public static final long DEFAULT = 0xFF00000000000000L;

    private SolidColor() {
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ComposeValueCalls.colorCopyAlpha(alpha, color);
    }

    /** Color.alpha. */
    public static float alpha(long color) {
        return ComposeValueCalls.colorAlpha(color);
    }
}
