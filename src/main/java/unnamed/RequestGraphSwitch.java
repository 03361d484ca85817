package unnamed;

/**
 * A binding of the request and dependency modules that TranslateComponentProvider builds from one
 * input, chosen by kind (that provider's one-input switch; its readers named it DelegatingProvider
 * and ComponentProvider, but the tree classes under those names take other inputs).
 * <p>
 * The inputs by kind: 0 the action component (SwitchingProvider's default); 6 the binding of kind
 * 13; 7 the file store (ServiceFactory 9); 13 the section builder (SwitchingProvider2 12); 14 and
 * 20 the cached list loader (RequestGraphSwitch5 2); 17 the holder of root binding 26; 18 and 19
 * the binding of kind 17; 21 the cached settings (kind 22); 22 the reaction store (ServiceFactory
 * 10).
 */
public final class RequestGraphSwitch implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 input;

    public RequestGraphSwitch(ValueProvider4 input, byte kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The reaction settings over the stored reactions: ProviderFactory6 27 reads it as
            // CachedSettingsRepository, and ComponentProvider 5 wraps it.
            case 22:
                return new CachedSettingsRepository((ReactionStore) input.get());
            // What the other kinds build is shown nowhere in the app (no class takes their input,
            // and their readers only pass the value on): they wait.
            default:
                throw new IllegalStateException("No request graph binding of kind " + kind);
        }
    }
}
