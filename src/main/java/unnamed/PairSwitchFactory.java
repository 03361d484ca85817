package unnamed;

/**
 * A binding built from two inputs by kind. The app component's name for ProviderFactory6: the same kinds,
 * and get() returns what ProviderFactory6 builds for the kind.
 */
public final class PairSwitchFactory implements ValueProvider4 {
    public final ProviderFactory6 factory;

    public PairSwitchFactory(ValueProvider4 first, ValueProvider4 second, byte kind) {
        this.factory = new ProviderFactory6(first, second, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
