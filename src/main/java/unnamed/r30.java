package unnamed;

/** Helpers for enum values held as ints (counting from 1, 0 for null). */
public final class r30 {
    private r30() {
    }

    /** The value's ordinal; DigitallySigned hashes its algorithm codes with it. */
    public static int D(int value) {
        return RuntimeHelpers.ordinalOf(value);
    }
}
