package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;

    /**
     * Keeps the given list itself, so later changes to it show here.
     */
    public ItemList(ArrayList items) {
        this.items = items;
    }

    /**
     * Puts the part at the index: a part already there is replaced (its holder releases it
     * first), and at the end of the list the part is appended.
     */
    public final void insertAt(int index, Object item) {
        if (index < this.items.size()) {
            this.items.set(index, item);
        } else {
            this.items.add(item);
        }
    }
}
