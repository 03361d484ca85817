package unnamed;

/**
 * Playback callbacks of the speech player, per client id: playback started, stopped, or ended with
 * an event type.
 */
public interface SpeechPlayerListener {
    void onPlaybackStarted(int clientId);

    void onClientStopped(int clientId);

    void onOfflinePackageEvent(int clientId, int eventType);

    /**
     * A speech engine became ready to speak; nothing to do by default.
     */
    default void onReady() {
    }
}
