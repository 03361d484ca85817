package unnamed;

/** TextUnit helpers on the packed Long form of a TextUnit. */
public final class TextUnits {
    private TextUnits() {
    }

    /** Throws unless the TextUnit has a type (sp or em) that arithmetic can work on. */
    public static void checkArithmetic(long textUnit) {
        ComposeValueCalls.checkArithmetic(textUnit);
    }
}
