package unnamed;

/**
 * Pairs translation settings with their metadata; both are fixed at construction.
 */
public final class TranslationPair {

    public final TranslationSettings settings;

    public final TranslationMetadata metadata;

    public TranslationPair(TranslationSettings translationSettings, TranslationMetadata translationMetadata) {
        this.settings = translationSettings;
        this.metadata = translationMetadata;
    }
}
