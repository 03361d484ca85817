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

    /**
     * The state of the data for speaking, under the name the OCR translation model uses: the
     * validate code, 2 when it can be spoken.
     */
    default int getState(SpeechData data) {
        return validate(data);
    }
}
