package unnamed;

/**
 * A playback clock: the elapsed playback position and the playback rate it runs at.
 */
public interface TimerSource {
    long getElapsed();

    androidx.media3.common.PlaybackParameters getRate();

    void setRate(androidx.media3.common.PlaybackParameters rate);
}
