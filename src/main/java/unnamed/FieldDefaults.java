package unnamed;

/**
 * Type helper that BooleanValueParser passes when it reads its "value" field: the boolean type,
 * the same one ValueJsonParser passes for that field.
 */
public final class FieldDefaults {
    public static final TypeHelper DEFAULT_VALUE = TypeHelpers.BOOLEAN;

    private FieldDefaults() {
    }
}
