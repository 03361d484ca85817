package unnamed;

import ru.yandex.translate.ui.widgets.ContextMenuRecyclerView$RecyclerContextMenuInfo;

/**
 * Context menu info of a recycler view row: the adapter position of the row. The same info as
 * ContextMenuRecyclerView's, which the collection detail screen reads from its list's menu.
 */
public final class RecyclerContextMenuInfo extends ContextMenuRecyclerView$RecyclerContextMenuInfo {

    public RecyclerContextMenuInfo(int position) {
        super(position);
    }
}
