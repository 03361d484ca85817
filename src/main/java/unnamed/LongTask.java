package unnamed;

/**
 * One long task observed on the main thread: when it started and how long it ran, in milliseconds.
 */
public final class LongTask {
    public final long startMs;
    public final long durationMs;

    public LongTask(long startMs, long durationMs) {
        this.startMs = startMs;
        this.durationMs = durationMs;
    }
}
