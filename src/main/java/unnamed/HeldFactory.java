package unnamed;

/**
 * A binding built from one input by kind. The app component's name for ComponentFactory3: the same kinds,
 * and get() returns what ComponentFactory3 builds for the kind.
 */
public final class HeldFactory implements ValueProvider4 {
    public final ComponentFactory3 factory;

    public HeldFactory(ValueProvider4 first, byte kind) {
        this.factory = new ComponentFactory3(first, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
