/*
 * Packs a width and a height as two 32-bit float bit patterns in one long, with the width in the
 * high half and the height in the low half. Static helpers read such a long directly. The instance
 * wraps one long and compares, hashes and prints it by its raw bits.
 */
package unnamed;

public final class PackedSize {

    public static final boolean areEqual(final long var0, final long var2) {
        return var0 == var2;
    }

    public static final float getHeight(final long var0) {
        return Float.intBitsToFloat((int) (var0 & 0xFFFFFFFFL));
    }

    public static final float getMinDimension(final long var0) {
        // Masking off each half's sign bit takes the minimum of the absolute values: width -3 and
        // height 2 give 2.
        return Math.min(
                Float.intBitsToFloat((int) (0x7FFFFFFFL & (var0 >> 32))),
                Float.intBitsToFloat((int) (0x7FFFFFFFL & var0)));
    }

    public static final float getWidth(final long var0) {
        return Float.intBitsToFloat((int) (var0 >> 32));
    }

    public static final boolean isEmpty(final long var1) {
        // True when either side is zero or negative, or when the long equals the value that
        // sizeToString prints as Size.Unspecified.
        return (Float.intBitsToFloat((int) (var1 >> 32)) <= 0.0F) | (Float.intBitsToFloat((int) (var1 & 0xFFFFFFFFL)) <= 0.0F) | (var1 == ((0x7FC00000L << 32) | 0x7FC00000L));
    }

    public static String sizeToString(final long var0) {
        if (var0 != ((0x7FC00000L << 32) | 0x7FC00000L)) {
            return "Size(" + TextUtils2.formatFloat(Float.intBitsToFloat((int) (var0 >> 32))) + ", " + TextUtils2.formatFloat(Float.intBitsToFloat((int) (var0 & 0xFFFFFFFFL))) + ")";
        } else {
            return "Size.Unspecified";
        }
    }

    public final long packedValue;
    public final long packed; // the same value, under the name most readers use

    public PackedSize(final long var1) {
        this.packedValue = var1;
        this.packed = var1;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof PackedSize) {
            final long l = ((PackedSize) other).packedValue;
            // Raw bits decide equality, so widths of 0.0 and -0.0 make different sizes.
            if (this.packedValue == l) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return sizeToString(packedValue);
    }
}
