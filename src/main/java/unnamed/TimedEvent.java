package unnamed;

/**
 * An event recorded with the time it happened, in epoch milliseconds.
 */
public final class TimedEvent {

    public final long timestamp;

    public TimedEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
