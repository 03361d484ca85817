/*
 * Holds one lazily created LanguagesController. Its pair is stored through the pop-up direction in
 * app preferences.
 */
package ru.yandex.translate.core.languages;

/**
 * Pop-up languages user has selected
 */

public final class PopupPrefLanguageController {

    public static LanguagesController getInstance() {
        return LanguagesHolder.instance;
    }

    private static class LanguagesHolder {
        static final LanguagesController instance = new LanguagesController(new PopupLanguageProvider());
    }
}
