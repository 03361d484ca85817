/*
 * An item counts as selected exactly while it is in the list it was constructed with. It also
 * carries an index, optional width bounds that start as null, and two callbacks that are null
 * until set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItem implements Selectable {
    public final int index;
    public Float minWidth;
    public Float maxWidth;
    public final List items;
    public ItemCallback firstCallback;
    public ItemCallback secondCallback;

    /**
     * The list is kept by reference, so additions and removals made by its owner change what
     * isSelected reports.
     */
    public SelectableItem(ArrayList items, int index) {
        this.index = index;
        this.items = items;
        this.minWidth = null;
        this.maxWidth = null;
        this.firstCallback = null;
        this.secondCallback = null;
    }

    public final int getIndex() {
        return index;
    }

    public final void setFirstCallback(ItemCallback callback) {
        this.firstCallback = callback;
    }

    public final void setSecondCallback(ItemCallback callback) {
        this.secondCallback = callback;
    }

    @Override
    public final boolean isSelected() {
        // SelectableItem does not override equals, so contains matches this exact object, not an
        // equal-looking item.
        return items.contains(this);
    }
}
