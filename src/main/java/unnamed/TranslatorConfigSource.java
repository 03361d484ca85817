package unnamed;

/**
 * Hands the text translator the translation config loader; the loader is fixed at construction.
 */
public final class TranslatorConfigSource {
    public final ConfigLoader loader;

    public TranslatorConfigSource(ConfigLoader loader) {
        this.loader = loader;
    }
}
