package unnamed;

import android.view.ContextMenu;

/**
 * Context menu info of a recycler view row: the adapter position of the row.
 */
public final class RecyclerContextMenuInfo implements ContextMenu.ContextMenuInfo {
    public final int position;

    public RecyclerContextMenuInfo(int position) {
        this.position = position;
    }
}
