package unnamed;

import unnamed.glancew.WidgetTextSource;

/**
 * The phrase widgets' content (the phrase receivers of every size): variant 0 from the plain
 * receivers on Android 12 and up, 1 from the dynamic-colour ones. The card, theme and state come
 * from BaseTranslationHandler's variant.
 */
public class PhraseProvider extends BaseTranslationHandler {
    /** GUESS: the phrase widget's own text source is not in the tree; the cards read their text from the state. */
    static final WidgetTextSource PHRASES = new WidgetTextSource() {
    };

    public PhraseProvider(byte variant) {
        super(PHRASES, variant);
    }
}
