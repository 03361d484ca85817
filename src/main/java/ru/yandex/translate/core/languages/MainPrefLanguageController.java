/*
 * Holds one lazily created LanguagesController. Its pair is stored through the main direction in
 * app preferences.
 */
package ru.yandex.translate.core.languages;

/**
 * Current langs user has selected
 */
public final class MainPrefLanguageController {

    public static LanguagesController getInstance() {
        return LanguagesHolder.instance;
    }

    private static class LanguagesHolder {
        /**
         * The holder class is loaded on first getInstance, so construction happens once, on first
         * use.
         */
        static final LanguagesController instance = new LanguagesController(new MainLanguageProvider());
    }
}
