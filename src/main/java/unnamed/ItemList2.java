/*
 * Wraps one list, stored by reference in a final field.
 */
package unnamed;

import java.util.List;

public final class ItemList2 {
    public final List items;

    public ItemList2(List list) {
        items = list;
    }
}
