package unnamed;

/**
 * A binding built from five inputs by kind. The app component's name for ComponentProvider4: the same kinds,
 * and get() returns what ComponentProvider4 builds for the kind.
 */
public final class QuintFactory implements ValueProvider4 {
    public final ComponentProvider4 factory;

    public QuintFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, byte kind) {
        this.factory = new ComponentProvider4(first, second, third, fourth, fifth, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
