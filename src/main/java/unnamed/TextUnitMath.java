package unnamed;

/**
 * Arithmetic on packed text sizes (TextUnit): the unit type in bits 32 to 39, the value's float
 * bits in the low 32.
 */
public final class TextUnitMath {
    private static final long TYPE_MASK = 0xff00000000L;

    private TextUnitMath() {
    }

    /** Throws when the size has no unit (is unspecified), as arithmetic on it is undefined. */
    public static void checkSpecified(long textUnit, Object composer) {
        if ((textUnit & TYPE_MASK) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** The size's value times factor, packed with the given unit type bits. */
    public static long scaled(float factor, long textUnit, long typeBits) {
        float value = Float.intBitsToFloat((int) (textUnit & 0xffffffffL)) * factor;
        return (typeBits & TYPE_MASK) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** The same as scaled, under the name the other text helpers use. */
    public static long scale(float factor, long textUnit, long typeBits) {
        return scaled(factor, textUnit, typeBits);
    }
}
