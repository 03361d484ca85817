package ru.yandex.mt.translate.common.providers;

/**
 * Read-only access to settings; this interface has no setters.
 */
public interface TranslateSettingsProvider {

    boolean isTranslateEnabled();

    String getSelectedLanguage();

    boolean isSpellCheckEnabled();

    boolean isHistoryEnabled();
}
