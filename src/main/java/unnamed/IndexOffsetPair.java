/*
 * Immutable pair of an int index and a long offset, both fixed at construction.
 */
package unnamed;

public final class IndexOffsetPair
{
    public final int index;
    public final long offset;
    
    public IndexOffsetPair(final int index, final long offset) {
        this.index = index;
        this.offset = offset;
    }
}
