/*
 * Keeps the main translate direction in app preferences. LanguagesController uses it to persist
 * and restore its pair.
 */
package ru.yandex.translate.core.languages;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.storage.AppPreferences;

final class MainLanguageProvider implements LanguageProvider {

    @Override
    public void setPair(LangPair langPair) {
        AppPreferences.getInstance().setTranslateDirection(langPair);
    }

    @Override
    public LangPair getPair() {
        return AppPreferences.getInstance().getTranslateDirection();
    }
}
