package unnamed;

/**
 * Listener of VoiceInputController's sessions; sessionId is the id a session was started with.
 */
public interface RequestListener {
    /**
     * The session failed. Reason 1 and 2 come from SpeechKit errors 8 and 7, 3 from no speech
     * (error 9), 0 from any other error. onFinish follows.
     */
    void onError(int sessionId, int reason);

    /**
     * The session ended and its recognizer is gone.
     */
    void onFinish(int sessionId);

    /**
     * Recording began.
     */
    void onStateChanged(int sessionId);

    void onVolumeChanged(int sessionId, float volume);

    /**
     * Recognized text; isFinal is true once the utterance has ended.
     */
    void onPartialResult(int sessionId, String text, boolean isFinal);
}
