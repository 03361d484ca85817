package unnamed;

/**
 * The Dp value class's equality and text for Java callers, which hold dp values as raw floats (the
 * library's own methods have mangled names Java can't call).
 */
public final class DpUnits {
    private DpUnits() {
    }

    /** Dp equality: the raw floats compared as Float.compare does. */
    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** The same equality as isEqual. */
    public static boolean valuesEqual(float a, float b) {
        return isEqual(a, b);
    }

    /** Dp's text: "Dp.Unspecified" for NaN, else the value followed by ".dp". */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }
}
