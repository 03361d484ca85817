package unnamed;

/**
 * Arithmetic on packed text sizes (TextUnit), under the names the layout helpers use; the work is
 * TextUnits'.
 */
public final class TextUnitMath {
    private TextUnitMath() {
    }

    /** Throws when the size has no unit (is unspecified), as arithmetic on it is undefined. */
    public static void checkSpecified(long textUnit, Object composer) {
        TextUnits.checkArithmetic(textUnit);
    }

    /** The size's value times factor, in its own unit (typeBits, the unit bits of textUnit). */
    public static long scaled(float factor, long textUnit, long typeBits) {
        return TextUnits.times(factor, textUnit, typeBits);
    }

    /** The same as scaled, under the name the other text helpers use. */
    public static long scale(float factor, long textUnit, long typeBits) {
        return scaled(factor, textUnit, typeBits);
    }
}
