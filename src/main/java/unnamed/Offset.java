/*
 * A two-dimensional float offset packed into one long, with x's float bits in the high 32 bits and
 * y's in the low 32. The static helpers unpack both halves, do the arithmetic on each component
 * and repack, so callers can work on raw longs without allocating. The instance wrapper only holds
 * the long and hands equality, hashing and text to it.
 */
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(long packedValue, float defaultValue, int mode) {
        // Bit 1 of mode keeps the stored x, otherwise x becomes 0; bit 2 keeps the stored y,
        // otherwise y becomes defaultValue. So mode 3 keeps both and mode 0 gives (0,
        // defaultValue).
        float x = (mode & 1) != 0 ? Float.intBitsToFloat((int) (packedValue >> 32)) : 0.0f;
        float y = (mode & 2) != 0 ? Float.intBitsToFloat((int) (packedValue & 4294967295L)) : defaultValue;
        // Masking y's bits to 32 keeps a negative y from sign-extending into the x half.
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    /**
     * This compares raw bits, so 0.0 and -0.0 differ while identical NaN bit patterns are equal.
     */
    public static final boolean areEqual(long lhs, long rhs) {
        return lhs == rhs;
    }

    public static final float getDistance(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        // Euclidean length, for example (3, 4) gives 5.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final float getDistanceSquared(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        return (y * y) + (x * x);
    }

    public static final long minus(long lhs, long rhs) {
        float x = Float.intBitsToFloat((int) (lhs >> 32)) - Float.intBitsToFloat((int) (rhs >> 32));
        float y = Float.intBitsToFloat((int) (lhs & 4294967295L)) - Float.intBitsToFloat((int) (rhs & 4294967295L));
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    public static final long plus(long lhs, long rhs) {
        float x = Float.intBitsToFloat((int) (lhs >> 32)) + Float.intBitsToFloat((int) (rhs >> 32));
        float y = Float.intBitsToFloat((int) (lhs & 4294967295L)) + Float.intBitsToFloat((int) (rhs & 4294967295L));
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    public static final long times(float scalar, long current) {
        float x = Float.intBitsToFloat((int) (current >> 32)) * scalar;
        float y = Float.intBitsToFloat((int) (current & 4294967295L)) * scalar;
        // Both components scale by the same factor, for example 2 times (1.5, -3) gives (3, -6).
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    public static String toString(long packedValue) {
        // Clearing both sign bits lets either sign of the unspecified pattern print as
        // Offset.Unspecified.
        if ((packedValue & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + TextUtils2.formatFloat(Float.intBitsToFloat((int) (packedValue >> 32))) + ", " + TextUtils2.formatFloat(Float.intBitsToFloat((int) (packedValue & 4294967295L))) + ')';
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Offset)) {
            return false;
        }
        return this.packedValue == ((Offset) obj).packedValue;
    }

    public final String toString() {
        return toString(this.packedValue);
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }
}
