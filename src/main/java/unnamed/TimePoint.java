package unnamed;

/**
 * A moment in milliseconds, as the trackers measure durations between two of them.
 */
public final class TimePoint {

    public final long millis;

    public TimePoint(long millis) {
        this.millis = millis;
    }
}
