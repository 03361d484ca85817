package unnamed.translationevents;

import unnamed.TranslationEvent;
import unnamed.TranslationMeta;

/**
 * This piece of the translation was selected: the presenter logs the selection, shown where the
 * meta says, unless the translation view holds a text selection (TranslationUiEffectsHandler kind 1).
 * Not unnamed.SelectionEvent (the language change handler's event).
 */
public final class SelectionEvent implements TranslationEvent {
    private final String text;
    private final TranslationMeta data;

    public SelectionEvent(String text, TranslationMeta data) {
        this.text = text;
        this.data = data;
    }

    public final String getText() {
        return text;
    }

    public final TranslationMeta getData() {
        return data;
    }
}
