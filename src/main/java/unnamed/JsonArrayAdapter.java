package unnamed;

/**
 * Adapts a JSON array: isInstance tells whether a raw value is an array it handles, getValue gives
 * the array itself.
 */
public interface JsonArrayAdapter {
    boolean isInstance(Object value);

    Object getValue();
}
