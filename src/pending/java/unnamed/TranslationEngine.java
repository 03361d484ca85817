package unnamed;

import android.content.Context;

/**
 * The translation engine of one direction source: TranslateApp builds two, the primary over the
 * preferences wrapped in an ImageSizer and the secondary over a TranslateDirectionStore, and keeps
 * them in PrimaryEngineHolder and SecondaryEngineHolder. Everything it works with is fixed at
 * construction.
 */
public final class TranslationEngine {
    public final Context context;
    public final StorageHolder storageHolder;
    public final ConfigRepository configRepository;
    public final PageSource directionSource;
    public final LanguageAvailability languageAvailability;

    public TranslationEngine(Context context, StorageHolder storageHolder, ConfigRepository configRepository,
                             PageSource directionSource, LanguageAvailability languageAvailability) {
        this.context = context;
        this.storageHolder = storageHolder;
        this.configRepository = configRepository;
        this.directionSource = directionSource;
        this.languageAvailability = languageAvailability;
    }
}
