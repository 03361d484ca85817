/*
 * Immutable pair of longs with value equality: two pairs are equal when both start and end match.
 * hashCode is 31 * hash(start) + hash(end), so (1, 2) hashes to 31 * 1 + 2 = 33.
 */
package unnamed;

public final class LongPair2 {
    public final long start;
    public final long end;

    public LongPair2(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LongPair2)) return false;

        LongPair2 that = (LongPair2) other;
        return this.start == that.start && this.end == that.end;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(start);
        result = 31 * result + Long.hashCode(end);
        return result;
    }
}
