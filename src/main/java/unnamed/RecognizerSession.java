package unnamed;

/**
 * A SpeechKit recognizer: recording starts and stops on request, cancel drops the session, and
 * destroy releases the recognizer, which can't be used afterwards.
 */
public interface RecognizerSession {
    void startRecording();

    void stopRecording();

    void cancel();

    void destroy();
}
