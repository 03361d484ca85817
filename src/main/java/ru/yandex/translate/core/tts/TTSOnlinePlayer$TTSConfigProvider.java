/*
 * Supplies the online player's text length limit, the service language codes (null when a language
 * is unsupported) and the base URL.
 */
package ru.yandex.translate.core.tts;

public interface TTSOnlinePlayer$TTSConfigProvider {

    int getMaxTextLength();

    String getLanguageCode(String lang);

    String getBaseUrl();
}
