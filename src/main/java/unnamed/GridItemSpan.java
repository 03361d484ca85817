/*
 * Wraps one packed long, so two spans compare equal, hash alike and print by that value alone.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Null or any other type is unequal; nothing is unpacked, so two spans match only when all
        // 64 bits match.
        if (!(other instanceof GridItemSpan)) {
            return false;
        }

        long j = packedValue;
        long otherJ = ((GridItemSpan) other).packedValue;
        return j == otherJ;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return "GridItemSpan(packedValue=" + packedValue + ')';
    }
}
