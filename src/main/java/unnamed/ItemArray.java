/*
 * Wraps a varargs array of ItemEntry; the array passed in is stored as is.
 */
package unnamed;

public final class ItemArray {
    public final ItemEntry[] items;

    public ItemArray(ItemEntry... items) {
        this.items = items;
    }
}
