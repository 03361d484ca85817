package unnamed;

/**
 * A binding built from three inputs by kind. The app component's name for ServiceProvider2: the same kinds,
 * and get() returns what ServiceProvider2 builds for the kind.
 */
public final class TripleFactory implements ValueProvider4 {
    public final ServiceProvider2 factory;

    public TripleFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        this.factory = new ServiceProvider2(first, second, third, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
