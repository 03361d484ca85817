package ru.yandex.translate.core.tts.interactors;

/**
 * Declares mapping a language code to a locale string for speech.
 */
public interface IYaTtsLocaleProvider {
    String getLocale(String lang);
}
