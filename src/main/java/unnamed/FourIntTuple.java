/*
 * Holds four immutable ints (top, start, end, bottom) compared by value: equals checks all four
 * fields and hashCode chains them with factor 31. copyKeeping builds a masked copy that puts 3 in
 * each slot whose bit is clear.
 */
package unnamed;

public final class FourIntTuple {
    public final int bottom;
    public final int end;
    public final int start;
    public final int topVar;

    public FourIntTuple(int top, int start, int end, int bottom) {
        this.topVar = top;
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }

    // Keeps each value whose bit is set in mask and puts 3 in the others.
    public static FourIntTuple copyKeeping(FourIntTuple source, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps top and end from source, and start and bottom
        // become 3.
        int top = (mask & 1) != 0 ? source.topVar : 3;
        int start = (mask & 2) != 0 ? source.start : 3;
        int end = (mask & 4) != 0 ? source.end : 3;
        int bottom = (mask & 8) != 0 ? source.bottom : 3;
        return new FourIntTuple(top, start, end, bottom);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check only short-cuts the common case; distinct objects with the same four
        // values are still equal.
        if (this != other) {
            return (other instanceof FourIntTuple) && this.topVar == ((FourIntTuple)other).topVar && this.start == ((FourIntTuple)other).start && this.end == ((FourIntTuple)other).end && this.bottom == ((FourIntTuple)other).bottom;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in order, top, start, end, then bottom, so equal tuples always give
        // equal hashes.
        int topHash = Analytics.hash(this.topVar) * 31;
        int startHash = CommonHelpers.combineIntHash(this.start, topHash, 31);
        int endHash = CommonHelpers.combineIntHash(this.end, startHash, 31);
        return Analytics.hash(this.bottom) + endHash;
    }
}
