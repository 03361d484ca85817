/*
 * Immutable holder of a start and end position, paired with an integer index.
 */
package unnamed;

public final class Range2 {
    public final long end;
    public final long start;
    public final int index;

    public Range2(long start, long end, int index) {
        this.index = index;
        this.start = start;
        this.end = end;
    }
}
