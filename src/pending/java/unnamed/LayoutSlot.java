package unnamed;

/**
 * Pairs an item with its index; neither can change after construction.
 */
public class LayoutSlot {
    public final Lifecycle item;
    public final int index;

    public LayoutSlot(Lifecycle item, int index) {
        this.item = item;
        this.index = index;
    }
}
