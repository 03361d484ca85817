package unnamed;

import java.util.List;

public final class ItemHolder {
    public final List items;

    /**
     * Keeps the reference it is given; the list is not copied.
     */
    public ItemHolder(List items) {
        this.items = items;
    }
}
