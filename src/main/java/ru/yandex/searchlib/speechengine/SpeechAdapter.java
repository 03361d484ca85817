package ru.yandex.searchlib.speechengine;

/**
 * A recognition session that starts with a listener and ends with stop.
 */
public interface SpeechAdapter {

    interface SpeechListener {

        /** The recognizer is ready for the user to speak. */
        default void onReadyForSpeech() {
        }

        default void onBeginningOfSpeech() {
        }

        default void onRmsChanged(float rmsdB) {
        }

        /** A chunk of recorded audio. */
        default void onBufferReceived(byte[] buffer) {
        }

        default void onEndOfSpeech() {
        }
    }

    void start(SpeechListener speechListener);

    void stop();

    /** Same as start. */
    default void startRecognition(SpeechListener speechListener) {
        start(speechListener);
    }

    /** Same as stop: ends the session and drops the listener. */
    default void cancel() {
        stop();
    }

}
