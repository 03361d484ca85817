package ru.yandex.speechkit;

/**
 * Receives the progress and the results of a Recognizer, in order: recording begins, speech is
 * detected, partial results, speech ends, recording done, then the final result or an error.
 */
public interface RecognizerListener {
    void onRecordingBegin(Recognizer recognizer);

    void onSpeechDetected(Recognizer recognizer);

    void onSpeechEnds(Recognizer recognizer);

    void onRecordingDone(Recognizer recognizer);

    void onPowerUpdated(Recognizer recognizer, float power);

    void onPartialResults(Recognizer recognizer, Recognition recognition, boolean endOfUtterance);

    void onRecognitionDone(Recognizer recognizer);

    void onRecognizerError(Recognizer recognizer, Error error);

    void onMusicResults(Recognizer recognizer, Track track);
}
