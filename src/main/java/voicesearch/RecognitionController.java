package voicesearch;

import ru.yandex.searchlib.speechengine.SpeechAdapter;

/**
 * Receives the events of one recognition session from a speech adapter. The adapter holds it as
 * its SpeechAdapter.SpeechListener and calls it on the thread the recognizer reports on.
 */
// GUESS: the adapters cast their SpeechListener to this type to report errors, so it is taken to be
// the listener side of a session, with the platform recognizer's events.
public interface RecognitionController extends SpeechAdapter.SpeechListener {

    void onReadyForSpeech();

    void onBeginningOfSpeech();

    void onRmsChanged(float rmsdB);

    void onEndOfSpeech();

    /**
     * @param text    the recognized text, trimmed; may be null when nothing was recognized
     * @param isFinal false for a partial result, true for the final one
     */
    void onResult(String text, boolean isFinal);

    /**
     * @param error 1 for network and server errors, 2 for any other failure
     */
    void onError(int error);
}
