package unnamed;

import android.widget.TextView;

import java.util.List;

public class ItemHolder {
    public final List items;
    /** The row view of a TextItemAdapter item (the holder kept in the row's tag). */
    public TextView label;
    /** Set for search results: whether a search text was given. */
    public boolean hasQuery;
    /** Read only by ComposableSingletonContent kind 26, which nothing builds: the item of a swipeable row. */
    public Object item;

    /**
     * Keeps the reference it is given; the list is not copied.
     */
    public ItemHolder(List items) {
        this.items = items;
    }

    /**
     * The records a search found; hasQuery tells whether a search text was given.
     */
    public ItemHolder(List items, boolean hasQuery) {
        this.items = items;
        this.hasQuery = hasQuery;
    }

    /** A row holder of TextItemAdapter: label is set by the adapter. */
    public ItemHolder() {
        this.items = null;
    }

    /**
     * Frees what the part holds. A part over a plain list holds nothing to free; a part over a
     * cursor (the collection picker's) closes it.
     */
    public void release() {
    }
}
