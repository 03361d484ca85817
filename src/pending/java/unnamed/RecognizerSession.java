package unnamed;

/**
 * A SpeechKit recognizer as its listener receives it.
 */
public interface RecognizerSession {
    /**
     * Releases the recognizer; it can't be used afterwards.
     */
    void destroy();
}
