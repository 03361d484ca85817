package unnamed;

/**
 * Process-wide holder of the second translation repository (the ViewHolderFactory2 over the
 * TranslateDirectionStore) that TranslateApp.initTranslator creates once.
 */
public final class SecondaryEngineHolder {
    public static ViewHolderFactory2 instance;
}
