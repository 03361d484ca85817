package unnamed;

/**
 * A packed colour (the 64-bit colour value that Compose colours use: ARGB in the high half for sRGB
 * colours, colour-space id in the low bits), boxed so it can sit in lists and pairs, as in the
 * colour stops of a gradient.
 */
public final class PackedColor {
    /** The low bits of the unspecified colour (colour-space id 16, all channels 0). */
    public static final int UNSPECIFIED = 16;

    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedColor && ((PackedColor) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }
}
