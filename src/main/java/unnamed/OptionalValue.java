package unnamed;

/**
 * A value that may be absent: PresentValue holds one, EmptyValue holds none.
 */
public abstract class OptionalValue {
    public abstract boolean isPresent();

    /** The value; only a present value has one. */
    public abstract Object get();
}
