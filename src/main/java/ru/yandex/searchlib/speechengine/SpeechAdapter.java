package ru.yandex.searchlib.speechengine;

/**
 * A recognition session that starts with a listener and ends with stop.
 */
public interface SpeechAdapter {

    interface SpeechListener {
    }

    void start(SpeechListener speechListener);

    void stop();

}
