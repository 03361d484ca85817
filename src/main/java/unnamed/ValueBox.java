package unnamed;

/**
 * Wraps one value so that it can be passed where a distinct type is expected; the value is never
 * replaced.
 */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
