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
        switch (kind) {
            case 13:
                // ProviderSwitch2 kind 21 takes it as the screen translation bundle's MenuHolder.
                // GUESS: nothing reads a member of it and nothing in the tree implements it; the
                // module keeps no state, so the holder is an empty one.
                return new MenuHolder() {
                };
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
