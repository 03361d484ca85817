package unnamed;

/**
 * Holds a value source (binding 27 of the held-input switch).
 */
public final class ValueSourceHolder {
    public final ValueSource source;

    public ValueSourceHolder(ValueSource source) {
        this.source = source;
    }
}
