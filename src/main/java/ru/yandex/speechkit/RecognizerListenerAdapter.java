package ru.yandex.speechkit;

import unnamed.RecognitionCallbacks;
import unnamed.RecognizerSession;

/**
 * Passes a recognizer session's events to a RecognizerListener, with the Recognizer that the weak
 * reference holds (null once that Recognizer has been collected). Speech beginning is reported as
 * speech detected, and a failure as a recognizer error.
 */
final class RecognizerListenerAdapter implements RecognitionCallbacks {
    private final RecognizerListener listener;
    private final WeakReferencesController.CleanableWeakReference<Recognizer> recognizerRef;

    RecognizerListenerAdapter(RecognizerListener listener,
                              WeakReferencesController.CleanableWeakReference<Recognizer> recognizerRef) {
        this.listener = listener;
        this.recognizerRef = recognizerRef;
    }

    @Override
    public void onRecordingBegin() {
        listener.onRecordingBegin(recognizerRef.get());
    }

    @Override
    public void onSpeechBegins() {
        listener.onSpeechDetected(recognizerRef.get());
    }

    @Override
    public void onPowerUpdated(float amplitude) {
        listener.onPowerUpdated(recognizerRef.get(), amplitude);
    }

    @Override
    public void onPartialResults(Recognition recognition, boolean endOfUtterance) {
        listener.onPartialResults(recognizerRef.get(), recognition, endOfUtterance);
    }

    @Override
    public void onSpeechEnds() {
        listener.onSpeechEnds(recognizerRef.get());
    }

    @Override
    public void onRecordingDone() {
        listener.onRecordingDone(recognizerRef.get());
    }

    @Override
    public void onRecognitionDone(RecognizerSession recognizer) {
        listener.onRecognitionDone(recognizerRef.get());
    }

    @Override
    public void onRecognitionFail(RecognizerSession recognizer, Error error) {
        listener.onRecognizerError(recognizerRef.get(), error);
    }

    @Override
    public void onMusicResults(Track track) {
        listener.onMusicResults(recognizerRef.get(), track);
    }
}
