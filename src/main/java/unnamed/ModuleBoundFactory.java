package unnamed;

/**
 * A binding of the app component built by kind from the feature module.
 */
public final class ModuleBoundFactory implements ValueProvider4 {
    public final ProviderBuilder module;
    public final byte kind;

    public ModuleBoundFactory(ProviderBuilder module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Readers show that kind 13 gives a MenuHolder, but not what the feature module makes it
        // from: it waits.
        throw new IllegalStateException("No product for this binding");
    }
}
