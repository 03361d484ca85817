/*
 * Holds one ArrayList, stored as the given reference without copying.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList3 {
    public final ArrayList items;

    public ItemList3(ArrayList arrayList) {
        this.items = arrayList;
    }
}
