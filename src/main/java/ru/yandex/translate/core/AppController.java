package ru.yandex.translate.core;

import ru.yandex.common.core.Lang;

/**
 * The application's shared controller as the speech services reach it: one instance, holding the
 * settings they read.
 */
public final class AppController {

    private static final AppController INSTANCE = new AppController();

    private final Settings settings = new Settings();

    private AppController() {
    }

    public static AppController getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * Settings read on each call, so a change applies to the next request.
     */
    public static final class Settings {

        private Settings() {
        }

        /**
         * The code of the language speech is recognized in, or null without a current pair.
         */
        public String getRecognitionLanguage() {
            // GUESS: speech is taken in the source language of the current pair
            Lang source = Languages.getInstance().getCurrentSourceLang();
            return source == null ? null : source.getCode();
        }
    }
}
