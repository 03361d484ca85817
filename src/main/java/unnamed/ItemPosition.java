/*
 * Plain immutable record of an item key, an int index and a long offset, all fixed in the
 * constructor.
 */
package unnamed;

public final class ItemPosition {
    public final ItemKey key;
    public final int index;
    public final long offset;

    public ItemPosition(ItemKey key, int index, long offset) {
        this.key = key;
        this.index = index;
        this.offset = offset;
    }
}
