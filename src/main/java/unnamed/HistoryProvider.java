package unnamed;

import unnamed.glancew.WidgetTextSource;
import unnamed.glancew.WidgetTexts;

/**
 * The history widgets' content: variant 0 from the plain history receiver on Android 12 and up,
 * 1 from the dynamic-colour one. The card, theme and state come from BaseTranslationHandler's
 * variant, as for the phrase widgets.
 */
public class HistoryProvider extends BaseTranslationHandler {
    /** The cards' text source: a layout too small for cards asks for a larger widget. */
    static final WidgetTextSource HISTORY = new WidgetTexts();

    public HistoryProvider(byte variant) {
        super(HISTORY, variant);
    }
}
