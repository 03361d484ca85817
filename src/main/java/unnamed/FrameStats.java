/*
 * Mutable holder of counters, indices and a timestamp. It has no methods, so callers keep the
 * fields consistent.
 */
package unnamed;

public final class FrameStats {
    public boolean enabled;
    public int flags;
    public long timestamp;
    public int firstIndex;
    public int lastIndex;
    public int rowCount;
    public int columnCount;
    public long count;
    public long sum;
    public long peak;
}
