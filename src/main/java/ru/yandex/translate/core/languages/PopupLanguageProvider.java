/*
 * Keeps the pop-up translate direction in app preferences. It is separate from the main direction.
 */
package ru.yandex.translate.core.languages;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.storage.AppPreferences;

final class PopupLanguageProvider implements LanguageProvider {

    @Override
    public void setPair(LangPair langPair) {
        AppPreferences.getInstance().setTranslateDirectionPopup(langPair);
    }

    @Override
    public LangPair getPair() {
        return AppPreferences.getInstance().getTranslateDirectionPopup();
    }
}
