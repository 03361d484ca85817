package unnamed;

/**
 * Pairs the activity that shows the stories progress indicator with its style; both are fixed at construction.
 */
public final class TranslationPair {

    public final android.app.Activity settings;

    public final ProgressStyleConfig metadata;

    public TranslationPair(android.app.Activity translationSettings, ProgressStyleConfig translationMetadata) {
        this.settings = translationSettings;
        this.metadata = translationMetadata;
    }
}
