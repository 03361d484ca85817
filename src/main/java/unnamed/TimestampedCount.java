/*
 * Plain holder pairing an int count with a long timestamp, both fixed at construction.
 */
package unnamed;

public final class TimestampedCount {
    public final int count;
    public final long timestamp;

    public TimestampedCount(int count, long timestamp) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
