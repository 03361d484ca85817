package ru.yandex.mt.translate.common.providers;

/**
 * Read-only access to settings; this interface has no setters.
 */
public interface TranslateSettingsProvider {

    boolean isTranslateEnabled();

    String getSelectedLanguage();

    boolean isSpellCheckEnabled();

    boolean isHistoryEnabled();

    /**
     * The interface language the dictionary and examples lookups are made for (their builders'
     * first argument).
     * GUESS: that is the selected language.
     */
    default String getLookupOptions() {
        return getSelectedLanguage();
    }
}
