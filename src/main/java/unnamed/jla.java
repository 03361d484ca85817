package unnamed;

/**
 * An Offset in its packed Long form (x float bits in the high 32 bits, y in the low): the boxed
 * value and the helpers on the packed form.
 */
public final class jla {
    public final long a;

    public jla(long a) {
        this.a = a;
    }

    /** Whether the two offsets are equal. */
    public static boolean b(long a, long b) {
        return a == b;
    }

    /** The sum of the two offsets. */
    public static long f(long a, long b) {
        return ComposeValueCalls.offsetPlus(a, b);
    }

    /** "Offset(x, y)" with one decimal, or "Offset.Unspecified". */
    public static String h(long offset) {
        if (offset == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + fixed1(Float.intBitsToFloat((int) (offset >> 32))) + ", "
                + fixed1(Float.intBitsToFloat((int) (offset & 0xffffffffL))) + ")";
    }

    /** The value rounded to one decimal; a whole number prints without decimals. */
    private static String fixed1(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        int whole = (int) Math.floor(shifted);
        int roundedShifted = shifted - whole >= 0.5f ? whole + 1 : whole;
        float rounded = roundedShifted / 10f;
        return (float) (int) rounded == rounded ? Integer.toString((int) rounded) : Float.toString(rounded);
    }
}
