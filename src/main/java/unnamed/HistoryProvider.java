package unnamed;

import unnamed.glancew.WidgetTextSource;

/**
 * The history widgets' content: variant 0 from the plain history receiver on Android 12 and up,
 * 1 from the dynamic-colour one. The card, theme and state come from BaseTranslationHandler's
 * variant, as for the phrase widgets.
 */
public class HistoryProvider extends BaseTranslationHandler {
    /** GUESS: the history widget's own text source is not in the tree; the cards read their text from the state. */
    static final WidgetTextSource HISTORY = new WidgetTextSource() {
    };

    public HistoryProvider(byte variant) {
        super(HISTORY, variant);
    }
}
