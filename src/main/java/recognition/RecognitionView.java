package recognition;

/**
 * The screen side of a voice recognition: it shows the recognition's state and its errors.
 */
public interface RecognitionView {

    /**
     * 0 waiting for the recognizer, 1 asking to speak, 2 speech with its partial text, 3 the
     * partial text once speech has ended, 4 an error.
     */
    void setState(int state);

    /**
     * Shows the error message and reports the error under errorKey.
     */
    void showError(int errorStringId, String errorKey);
}
