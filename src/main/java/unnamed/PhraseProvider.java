package unnamed;

import unnamed.glancew.WidgetTextSource;
import unnamed.glancew.WidgetTexts;

/**
 * The phrase widgets' content (the phrase receivers of every size): variant 0 from the plain
 * receivers on Android 12 and up, 1 from the dynamic-colour ones. The card, theme and state come
 * from BaseTranslationHandler's variant.
 */
public class PhraseProvider extends BaseTranslationHandler {
    /** The cards' text source: a layout too small for cards asks for a larger widget. */
    static final WidgetTextSource PHRASES = new WidgetTexts();

    public PhraseProvider(byte variant) {
        super(PHRASES, variant);
    }
}
