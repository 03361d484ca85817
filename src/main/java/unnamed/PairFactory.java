package unnamed;

/**
 * A binding built from two inputs by kind. The app component's name for DependencyFactory2: the same kinds,
 * and get() returns what DependencyFactory2 builds for the kind.
 */
public final class PairFactory implements ValueProvider4 {
    public final DependencyFactory2 factory;

    public PairFactory(ValueProvider4 first, ValueProvider4 second, byte kind) {
        this.factory = new DependencyFactory2(first, second, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
