package unnamed;

/**
 * Listens to the playback of a player.
 */
public interface PlaybackListener {
    /**
     * Skipping silences in the audio was switched on or off (listener event 23).
     */
    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }
}
