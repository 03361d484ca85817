package ru.yandex.mt.speech_synthesizer;

public interface SpeechSynthesizerListener {

    void onEngineReady();

    void onSpeakStarted(int speechId);

    void onDone(int speechId);

    void onError(int speechId, int errorCode);

    // The speech events under the names the OCR translation model declares; the synthesizer calls
    // the four methods above only, so a listener that declares these hands those on to them.

    /** Speech for speechId came to an end. */
    default void onSpeechEvent(int speechId) {
    }

    /** Speech for speechId was stopped. */
    default void onSpeechStopped(int speechId) {
    }

    /** Speech for speechId ended with the given state (an error code). */
    default void onSpeechEvent(int speechId, int state) {
    }
}
