/*
 * Immutable pair of a time in microseconds and a position, equal only when both values match.
 */
package unnamed;

public final class TimestampPosition {
    public final long timeUs;
    public final long position;
    public static final TimestampPosition ZERO = new TimestampPosition(0L, 0L);

    public TimestampPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || TimestampPosition.class != other.getClass()) {
            return false;
        }
        TimestampPosition that = (TimestampPosition) other;
        return this.timeUs == that.timeUs && this.position == that.position;
    }

    @Override
    public final int hashCode() {
        // The int cast applies before multiplying, so only the low 32 bits of each value count:
        // timeUs 2 and position 5 hash to 67.
        return ((int) this.timeUs * 31) + (int) this.position;
    }

    @Override
    public final String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
