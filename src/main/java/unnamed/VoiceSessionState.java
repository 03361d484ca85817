package unnamed;

/**
 * State of LifecycleBinder's voice input: idle or listening. A listening state reports how its
 * session stopped (asr_stop) and puts the binder back to idle.
 */
public interface VoiceSessionState {
    /**
     * The mic was tapped: starts listening when idle, stops it by hand when listening.
     */
    void dispatch(int reason);

    void onError();

    void onTimeout();
}
