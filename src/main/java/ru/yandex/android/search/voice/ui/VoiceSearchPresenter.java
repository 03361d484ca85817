package ru.yandex.android.search.voice.ui;

/**
 * Runs the voice recognition of a voice search screen and shows it on the screen's layout.
 */
public interface VoiceSearchPresenter {

    void attachView(VoiceSearchLayout view);

    void detachView();

    /** Starts a recognition from the waiting state. */
    void startRecognition();

    /** Stops the running recognition, if any. */
    void stopRecognition();

    /** Drops the current recognition and starts a new one. */
    void retry();
}
