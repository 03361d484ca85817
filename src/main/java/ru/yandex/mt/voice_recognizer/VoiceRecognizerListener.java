package ru.yandex.mt.voice_recognizer;

/**
 * Events of one recognition session; recognizerId is the id the session was started with.
 */
public interface VoiceRecognizerListener {

    /**
     * The session was cancelled by stop.
     */
    void onStatus(int recognizerId);

    /**
     * Recording began.
     */
    void onStateChanged(int recognizerId);

    void onPowerUpdated(int recognizerId, float power);

    /**
     * Recognized text; partial is true for interim text before the end of the utterance.
     */
    void onTextResult(int recognizerId, String text, boolean partial);

    void onErrorCode(int recognizerId, int code);

    /**
     * The recognizer has learnt which languages the device recognizes, so what canStart answers may
     * have changed. GUESS: listeners that do not care ignore it.
     */
    default void onRecognitionFinished() {
    }
}
