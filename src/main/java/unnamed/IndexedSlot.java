/*
 * Holds a start position, a last-entry flag and a count that can change after construction.
 */
package unnamed;

public final class IndexedSlot {
    public final int start;
    public final boolean isLast;
    public int count;

    public IndexedSlot(int start, boolean isLast, int count) {
        this.start = start;
        this.isLast = isLast;
        this.count = count;
    }
}
