package unnamed.boxcolor;

/**
 * Compose's boxed Color as InsertionAdapter reads it (resolveShadow$default, cachedShadow): packed
 * colour values are longs, sRGB colours hold their ARGB int in the high 32 bits. Not the int colour
 * unnamed.ColorValue. The constants and withAlpha follow Compose's packing; value is named only by
 * resolveShadow$default, which nothing calls.
 */
public final class ColorValue {
    /** Color.Transparent: ARGB 0 in sRGB. */
    public static final long TRANSPARENT = 0L;
    /** Color.Unspecified: all components 0 in the Unspecified colour space (id 16). */
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /**
     * The same colour with its alpha replaced (Color.copy(alpha = alpha)). sRGB colours (colour
     * space id 0) keep alpha in bits 56-63 as 0-255; other spaces keep it in bits 6-15 as 0-1023.
     */
    public static long withAlpha(float alpha, long color) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if ((color & 63L) == 0L) {
            long rgb = (color >>> 32) & 0xFFFFFFL;
            long alphaByte = (long) ((a * 255.0f) + 0.5f);
            return ((alphaByte << 24) | rgb) << 32;
        }
        long alphaBits = (long) ((a * 1023.0f) + 0.5f);
        return (color & ~(1023L << 6)) | (alphaBits << 6);
    }
}
