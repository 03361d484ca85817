package unnamed;

/**
 * Absent optional; isPresent is always false and get throws.
 */
public final class EmptyValue extends OptionalValue {
    /** The one absent value; the class holds no state. */
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
