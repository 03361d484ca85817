package unnamed;

/**
 * A binding built from three inputs by kind. The app component's name for ProviderSwitch2: the same kinds,
 * and get() returns what ProviderSwitch2 builds for the kind.
 */
public final class TripleSwitchFactory implements ValueProvider4 {
    public final ProviderSwitch2 factory;

    public TripleSwitchFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        this.factory = new ProviderSwitch2(first, second, third, kind);
    }

    /** The kinds that also take the feature module. */
    public TripleSwitchFactory(ProviderBuilder module, ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        this.factory = new ProviderSwitch2(module, first, second, third, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
