package unnamed;

/** TextUnit helpers on the packed Long form of a TextUnit. */
public final class TextUnits {
    private TextUnits() {
    }

    /** Throws unless the TextUnit has a type (sp or em) that arithmetic can work on. */
    public static void checkArithmetic(long textUnit) {
        ComposeValueCalls.checkArithmetic(textUnit);
    }

    /** The packed TextUnit times factor, in its own unit (typeBits, the unit bits of textUnit). */
    public static long times(float factor, long textUnit, long typeBits) {
        return ComposeValueCalls.textUnitTimes(factor, textUnit);
    }

    /** Throws unless the TextUnit has a type (sp or em) that arithmetic can work on. */
    public static void check(long textUnit, androidx.compose.runtime.Composer composer) {
        ComposeValueCalls.checkArithmetic(textUnit);
    }

    /** The packed TextUnit times factor, in its own unit (typeBits, the unit bits of textUnit), as times. */
    public static long pack(float factor, long textUnit, long typeBits) {
        return times(factor, textUnit, typeBits);
    }
}
