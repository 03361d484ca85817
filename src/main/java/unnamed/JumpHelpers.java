package unnamed;

/**
 * Report message building: a fixed text followed by the number it is about.
 */
public final class JumpHelpers {
    private JumpHelpers() {
    }

    public static String numberWithPrefix(int number, String prefix) {
        return DelayFunction.appendNumber(number, prefix);
    }
}
