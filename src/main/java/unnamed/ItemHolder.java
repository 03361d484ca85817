package unnamed;

import android.widget.TextView;

import java.util.List;

public final class ItemHolder {
    public final List items;
    /** The row view of a TextItemAdapter item (the holder kept in the row's tag). */
    public TextView label;

    /**
     * Keeps the reference it is given; the list is not copied.
     */
    public ItemHolder(List items) {
        this.items = items;
    }

    /** A row holder of TextItemAdapter: label is set by the adapter. */
    public ItemHolder() {
        this.items = null;
    }
}
