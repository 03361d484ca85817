package unnamed.translationevents;

import unnamed.TranslationEvent;
import unnamed.TranslationMeta;

/**
 * Open the translation menu for this piece of the translation, shown where the meta says
 * (TranslationUiEffectsHandler kind 1 -> TranslationFragment.showTranslationMenu). Not
 * unnamed.MenuEvent (the chat's menu opened / closed states).
 */
public final class MenuEvent implements TranslationEvent {
    private final String text;
    private final TranslationMeta data;

    public MenuEvent(String text, TranslationMeta data) {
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
