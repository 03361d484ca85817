package unnamed;

/**
 * Checks that values read from JSON fields must pass.
 */
public final class ValueValidators {
    /** An index: a long that is not negative. */
    public static final ObjectPredicate INDEX_VALUE = value -> value instanceof Long && (Long) value >= 0;

    private ValueValidators() {
    }
}
