package ru.yandex.translate.core;

/**
 * Follows changes of the system locale inside the app.
 */
public final class LocaleManager {

    private static final LocaleManager INSTANCE = new LocaleManager();

    private LocaleManager() {
    }

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Rebuilds the language list and titles; Languages does so only when the UI locale really
     * changed.
     */
    // GUESS: the language list is what depends on the locale here
    public void refresh() {
        Languages.getInstance().reInit();
    }
}
