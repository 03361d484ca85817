/*
 * Pairs a resolved SpeechKit language with a flag that selects the native recognizer (true) or the
 * online recognizer (false).
 */
package ru.yandex.mt.voice_recognizer;

import ru.yandex.speechkit.Language;

class YandexVoiceRecognizer$LangConfig {
    public final Language language;
    public final boolean offlineMode;

    public YandexVoiceRecognizer$LangConfig(Language language, boolean offlineMode) {
        this.language = language;
        this.offlineMode = offlineMode;
    }
}
