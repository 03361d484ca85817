package unnamed;

/**
 * A binding built from one input by kind. The app component's name for ComponentProvider: the same kinds,
 * and get() returns what ComponentProvider builds for the kind.
 */
public final class AdaptedFactory implements ValueProvider4 {
    public final ComponentProvider factory;

    public AdaptedFactory(ValueProvider4 first, byte kind) {
        this.factory = new ComponentProvider(first, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
