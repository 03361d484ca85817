/*
 * Wraps a list of items in one final field set by the constructor.
 */
package unnamed;

import java.util.List;

public final class ItemList4 {
    public final List items;

    public ItemList4(List list) {
        this.items = list;
    }
}
