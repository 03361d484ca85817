package unnamed;

/**
 * The recognizer listener under the name DialogueTranslationPresenter gives it: the
 * VoiceInputController it registers with takes RequestListener, whose callbacks it implements.
 */
public interface RecognizerListener extends RequestListener {
}
