package unnamed;

/**
 * A cache file's metadata row: its length and the time it was last touched.
 */
public final class xk1 {
    public final long length;
    public final long lastTouchTimestamp;

    public xk1(long length, long lastTouchTimestamp) {
        this.length = length;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }
}
