package unnamed;

/**
 * A cache file's metadata row: its length and the time it was last touched.
 */
public final class u0i {
    public final long length;
    public final long lastTouchTimestamp;

    public u0i(long length, long lastTouchTimestamp) {
        this.length = length;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }
}
