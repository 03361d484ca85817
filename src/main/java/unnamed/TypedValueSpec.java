package unnamed;

/**
 * The values a setting of one type accepts, and the value it takes when none is set.
 */
public interface TypedValueSpec {
    boolean isValidValue(Object value);

    Object defaultValue();
}
