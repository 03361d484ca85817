/*
 * Each call builds a new engine bound to the given speech manager; nothing is cached.
 */
package ru.yandex.searchlib.voice;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.speechengine.SpeechManager;

/**
 * Фабрика движков голосового ввода.
 */

public class YandexVoiceEngineFactory {

    @NonNull
    public final StandaloneVoiceEngine createVoiceEngine(@NonNull final SpeechManager speechManager) {
        return new YandexVoiceEngine(speechManager);
    }
}
