package unnamed;

import java.util.Locale;

/**
 * A boxed 2D offset: x in the high 32 bits and y in the low 32 bits, each as float bits.
 */
public final class PackedOffset {
    /** Both coordinates NaN: no offset given. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }

    public static long plus(long a, long b) {
        return pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** "Offset(x, y)" with one decimal each, or "Offset.Unspecified". */
    public static String toDisplayString(long packed) {
        if (packed == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + String.format(Locale.US, "%.1f", getX(packed)) + ", " + String.format(Locale.US, "%.1f", getY(packed)) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PackedOffset && ((PackedOffset) obj).packedValue == this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
