package unnamed;

/**
 * The type a JSON field's value must have once converted, and the value a field of that type
 * takes by default.
 */
public interface TypeHelper {
    boolean isValidValue(Object value);

    Object getDefault();
}
