/*
 * A value object for a used-up limit that holds one long. Two instances are equal exactly when
 * their timestamps match, and hashCode and toString use that same field.
 */
package unnamed;

/**
 * The limit is used up. timestamp is when it resets, in milliseconds.
 */
public final class ReachedLimit implements LimitState {
    public final long timestamp;

    public ReachedLimit(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Boxes the timestamp, so for this state callers always get a non-null Long.
     */
    public final Long getLimit() {
        return Long.valueOf(this.timestamp);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ReachedLimit && ((ReachedLimit) other).timestamp == this.timestamp);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "ReachedLimit(timestamp=" + this.timestamp + ")";
    }
}
