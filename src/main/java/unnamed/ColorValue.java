/*
 * Wraps a packed int colour with value equality and an uppercase hex string form, and offers
 * static helpers that pull the red and green bytes out of such an int.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.Locale;

public final class ColorValue {
    public final int color;

    /** Compose's transparent colour as a packed colour value (Color.Transparent), which is 0. */
    public static final long TRANSPARENT = 0L;

    public ColorValue(int i) {
        this.color = i;
    }

    /**
     * Bits 8–15: for 0x00123456, shifting gives 0x1234 and the mask keeps 0x34.
     */
    public static final int green(int i) {
        return (i >> 8) & 255;
    }

    public static final int red(int i) {
        return (i >> 16) & 255;
    }

    /**
     * Pads to eight hex digits, so 0x1A prints as #0000001A.
     */
    public static String formatHex(int i) {
        String hexString = Integer.toHexString(i);
        return "#".concat(StringsKt.padStart(hexString, 8, '0').toUpperCase(Locale.ROOT));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ColorValue) && this.color == ((ColorValue) obj).color;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return formatHex(this.color);
    }
}
