package unnamed;

import android.widget.TextView;

/**
 * The bound view of a CollectionItemController: its sync marks, the list it refreshes and the
 * title of the collection it shows.
 */
public final class CollectionItemView {
    /** Optional: null when the item has no status mark. */
    public final SyncStatusView statusView;
    public final SyncStatusView syncIcon;
    public final Refreshable2 list;
    public final TextView title;
    public CollectionEntity collection;

    public CollectionItemView(SyncStatusView statusView, SyncStatusView syncIcon, Refreshable2 list, TextView title) {
        this.statusView = statusView;
        this.syncIcon = syncIcon;
        this.list = list;
        this.title = title;
    }

    public final void bindCollection(CollectionEntity collection) {
        this.collection = collection;
        this.title.setText(collection.name);
    }
}
