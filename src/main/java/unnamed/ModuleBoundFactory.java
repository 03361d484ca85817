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
        // What this binding builds is shown nowhere in the app, and no reader takes its value: it
        // is not built here.
        throw new IllegalStateException("No product for this binding");
    }
}
