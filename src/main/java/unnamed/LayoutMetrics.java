/*
 * Colors and the fraction must be supplied; the remaining metrics have defaults.
 */
package unnamed;

public interface LayoutMetrics {

    long getColorPrimary();

    long getColorSecondary();

    default long getDefaultSize() {
        // Puts the raw bits of 48.0F into both 32-bit halves; the mask stops sign extension from
        // overwriting the upper half.
        return (((long) Float.floatToRawIntBits(48.0F)) << 32) | (Float.floatToRawIntBits(48.0F) & 0xFFFFFFFFL);
    }

    default float getBorderWidth() {
        return 2;
    }

    default float getSpacing() {
        return 16;
    }

    default float getStartOffset() {
        return 0;
    }

    float getFraction();

    default float getMaxWidth() {
        return Float.MAX_VALUE;
    }
}
