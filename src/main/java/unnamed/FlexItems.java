package unnamed;

import java.util.List;

/**
 * The items of a grid, in the order they are measured.
 */
public final class FlexItems {
    public final List items;

    public FlexItems(List items) {
        this.items = items;
    }

    public final Object get(int index) {
        return this.items.get(index);
    }
}
