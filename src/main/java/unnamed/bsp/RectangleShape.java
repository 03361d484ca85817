package unnamed.bsp;

import java.util.ArrayList;

import unnamed.ItemList;

/**
 * List helpers of the collection picker.
 */
public final class RectangleShape {
    private RectangleShape() {
    }

    /**
     * The part at the index, or null when the list is that short.
     */
    public static Object getAt(ItemList itemList, int index) {
        ArrayList items = itemList.items;
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
