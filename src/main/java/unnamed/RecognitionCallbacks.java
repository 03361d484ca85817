package unnamed;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Track;

/**
 * Receives a SpeechKit recognizer's progress and results: recording begins, speech begins,
 * power and partial results while listening, speech ends, recording done, then the result
 * (onRecognitionDone) or a failure.
 */
public interface RecognitionCallbacks {
    void onRecordingBegin();

    void onSpeechBegins();

    void onPowerUpdated(float amplitude);

    void onPartialResults(Recognition recognition, boolean endOfUtterance);

    void onSpeechEnds();

    void onRecordingDone();

    void onRecognitionDone(RecognizerSession recognizer);

    void onRecognitionFail(RecognizerSession recognizer, ru.yandex.speechkit.Error error);

    void onMusicResults(Track track);
}
