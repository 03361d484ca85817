package unnamed;

/**
 * Reads an int as a boolean the way the value converters take numbers: 1 is true, 0 is false and
 * any other value has no boolean form (null).
 */
public final class BooleanConversions {

    private BooleanConversions() {
    }

    public static Boolean fromInt(int value) {
        if (value == 1) {
            return Boolean.TRUE;
        }
        if (value == 0) {
            return Boolean.FALSE;
        }
        return null;
    }
}
