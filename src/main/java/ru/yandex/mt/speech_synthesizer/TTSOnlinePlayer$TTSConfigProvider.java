/*
 * Supplies the online player's server base URL, its text length limit and its language mapping.
 */
package ru.yandex.mt.speech_synthesizer;

public interface TTSOnlinePlayer$TTSConfigProvider {
    String getBaseUrl();

    int getMaxTextLength();

    String getServerLang(String lang);
}
