package unnamed;

/**
 * A binding built from one input by kind. The app component's name for ProviderSwitch: the same kinds,
 * and get() returns what ProviderSwitch builds for the kind.
 */
public final class SwitchFactory implements ValueProvider4 {
    public final ProviderSwitch factory;

    public SwitchFactory(ValueProvider4 first, byte kind) {
        this.factory = new ProviderSwitch(first, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
