package unnamed;

/**
 * A binding of the app component built from four inputs by kind. Each get() builds anew; the
 * component caches it.
 */
public final class QuadFactory implements ValueProvider4, javax.inject.Provider<Object> {
    public final byte kind;
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;

    public QuadFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The form the screen graphs build over dagger providers (C3poHistoryFragment's kinds 0 and 3).
     */
    public QuadFactory(Object first, Object second, Object third, Object fourth, byte kind) {
        this(asInput(first), asInput(second), asInput(third), asInput(fourth), kind);
    }

    private static ValueProvider4 asInput(Object input) {
        if (input instanceof ValueProvider4) {
            return (ValueProvider4) input;
        }
        javax.inject.Provider<?> provider = (javax.inject.Provider<?>) input;
        return provider::get;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The app component builds its four-input bindings with SwitchingProvider2 (the same
            // kinds: each takes the inputs that SwitchingProvider2's case casts them to). This name
            // is left to the screen graphs of the stories and history fragments, whose kinds are
            // not shown: these wait.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
