package unnamed;

/**
 * An audio failure reported with its message: a failed write, or an input that became invalid while
 * starting.
 */
public final class PlaybackError extends SinkError {
    public PlaybackError(String message) {
        super(message);
    }
}
