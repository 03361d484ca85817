package unnamed;

/**
 * The language pair of the camera (realtime OCR) screen: the app's language settings
 * (ModelHolder3), the pair the translation screen shows. Choosing a language on the camera screen
 * stores it in the app's pair store, and a new pair is published to the settings' pair flow.
 * GUESS: the camera screen has no pair of its own (the graph's binding is not in the tree), and
 * the realtime OCR takes every language the app offers (this version's config names no OCR
 * language list; the offline OCR package check decides what can run).
 */
public final class OcrDirectionStore extends DirectionStore {
    public final ModelHolder3 settings;

    public OcrDirectionStore(ModelHolder3 settings) {
        super(new Languages() {
            @Override
            public void setSource(LanguageCode source) {
                settings.store.selectSourceLanguage(source);
            }

            @Override
            public void setTarget(LanguageCode target) {
                settings.store.selectTargetLanguage(target);
            }
        }, direction -> settings.languagePair.setValue(direction));
        this.settings = settings;
    }

    @Override
    public ActionParams current() {
        return settings.languagePair.getValue();
    }

    @Override
    public boolean isSupported(LanguageCode language) {
        return language != null;
    }
}
