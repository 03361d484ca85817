package ru.yandex.translate.core.tts.interactors;

import ru.yandex.translate.core.tts.models.TtsHolder;

/**
 * Declares choosing the engine for a TTS request as an integer code.
 */
public interface SoundEngineDetector {
    int detectEngine(TtsHolder ttsHolder);
}
