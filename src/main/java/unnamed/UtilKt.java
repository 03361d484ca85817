package unnamed;

/**
 * Small helpers shared by generated equals and hashCode code.
 */
public final class UtilKt {

    private UtilKt() {
    }

    /**
     * Adds the value's hash to a running hash that has already been multiplied out, as in
     * 31 * previous + value.hashCode().
     */
    public static int combineHash(Object value, int base) {
        return base + value.hashCode();
    }
}
