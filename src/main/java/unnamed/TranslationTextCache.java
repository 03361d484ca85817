package unnamed;

/**
 * The text translator's cache of translated texts over the translator config loader (binding 2 of
 * DerivedFactory, which TypedProviderFactory kind 4 hands to the CachedTextTranslator).
 */
public final class TranslationTextCache implements TextCache {
    public final ConfigLoader configLoader;

    public TranslationTextCache(ConfigLoader configLoader) {
        this.configLoader = configLoader;
    }
}
