/*
 * Pairs two item lists as an ItemsState; the fields are final but refer to the caller's own list
 * objects.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListsState implements ItemsState {
    public final ArrayList firstItems;
    public final ArrayList secondItems;

    public ItemListsState(final ArrayList list, final ArrayList list2) {
        this.firstItems = list;
        this.secondItems = list2;
    }
}
