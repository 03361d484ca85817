package ru.yandex.mt.speech_synthesizer;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.core.ListenerHost;

public interface SpeechSynthesizer extends Destroyable, ListenerHost<SpeechSynthesizerListener> {
    void speak(SpeechData data, int speechId);
    void stop();
    boolean isSpeaking();
    /**
     * Returns 2 when the data can be spoken; other codes explain the refusal.
     */
    int validate(SpeechData data);
}
