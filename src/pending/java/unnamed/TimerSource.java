package unnamed;

/**
 * A playback clock: the elapsed playback position and the playback rate it runs at.
 */
public interface TimerSource {
    long getElapsed();

    e6b getRate();

    void setRate(e6b rate);
}
