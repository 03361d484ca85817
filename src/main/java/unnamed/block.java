package unnamed;

import android.database.Cursor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * The coroutine block CollectionSelectionViewModel.refresh launches on its dispatcher (kind 0, the
 * only one built): loads the folders the selection sheet lists and publishes them as the model's
 * folder list. The folders are the collections of types 0 and 1 that are not deleted, in the
 * collections list order, each given in the form the collection list loader gives a collection (id,
 * entry id, open while it holds fewer than 2500 items, name, checked, details). With the item being
 * selected for (CURRENT_HISTORY_ITEM), a folder is checked when it already holds the item (the
 * collection dialog's query, CollectionDialogRequest), its entry id is the item's row there, and
 * the item's own row does not count against the limit; without one, no folder is checked.
 */
public final class block implements Function2 {
    public final CollectionSelectionViewModel viewModel;
    public final Continuation continuation;
    public final byte kind;

    public block(CollectionSelectionViewModel viewModel, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        if (this.kind != 0) {
            throw new IllegalStateException("block has no kind " + this.kind);
        }
        CollectionSelectionViewModel viewModel = this.viewModel;
        EventInfo item = (EventInfo) viewModel.savedStateHandle.get("CURRENT_HISTORY_ITEM");
        DatabaseManager database = ListController.getInstance().database;
        ArrayList<ParcelableEntry> folders = new ArrayList<>();
        CollectionRowCursor rows;
        if (item == null) {
            rows = new CursorCallable(database, false, (byte) 0).buildCursor();
        } else {
            rows = new CollectionRowCursor((Cursor) new CollectionDialogRequest(item, database, (byte) 0).call());
        }
        try {
            int count = rows.getCount();
            for (int i = 0; i < count; i++) {
                CollectionEntity collection = rows.getItem(i);
                if (collection == null) {
                    continue;
                }
                boolean holdsItem = item != null && rows.hasValue("rid");
                long entryId = holdsItem ? rows.getLong("rid") : 0L;
                int itemCount = holdsItem ? collection.count - 1 : collection.count;
                folders.add(new ParcelableEntry(collection.id, entryId, itemCount < 2500, collection.name, holdsItem, collection.toBundle()));
            }
        } finally {
            rows.close();
        }
        viewModel.folderListState.setValue(kotlinx.collections.immutable.ExtensionsKt.toImmutableList(folders));
        return Unit.INSTANCE;
    }
}
