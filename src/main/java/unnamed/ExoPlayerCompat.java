package unnamed;

/**
 * The player implementation: its shuffle switch and the listeners told when it changes.
 */
public class ExoPlayerCompat {
    public final ListenerSet listeners = new ListenerSet();
    public boolean shuffleEnabled;
    /**
     * The metadata CallbackDispatcher2 kind 23 hands to the listeners; nothing builds that kind or
     * sets this.
     */
    public PlaybackMetadata metadata;

    /**
     * Changes play-when-ready with a reason code; named only by NoisyAudioReceiver, which nothing
     * builds, so no body is known.
     */
    public void applyPlayState(int playerCommand, int reason, boolean playWhenReady) {
        throw new UnsupportedOperationException("NoisyAudioReceiver: ExoPlayerCompat.applyPlayState");
    }
}
