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
}
