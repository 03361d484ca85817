package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block ActionDispatcher2 kind 4 launches on the collection view model's dispatcher when
 * the folder selection's save button is tapped (onSelectCollectionFolderSaveButtonClicked): kind 3. Kind
 * 3 of ActionDispatcher2Rest, which nothing builds, also names it; other kinds throw.
 */
public final class CollectionSelectionJob implements Function2 {
    public final CollectionSelectionViewModel viewModel;
    public final Continuation continuation;
    public final byte kind;

    public CollectionSelectionJob(CollectionSelectionViewModel viewModel, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.continuation = continuation;
        this.kind = kind;
    }

    /**
     * GUESS: the tree holds no body. The item being selected for (CURRENT_HISTORY_ITEM) is stored in
     * every folder checked in this selection (selectedIds: the folders that did not hold it) and
     * removed from every folder unchecked (pendingIds: the folders that held it, its row there being
     * the folder's entry id), through the collections registry as the favourite does
     * (ListController.addRecords / removeRecords); then the selection goes back to NONE, which closes
     * the sheet.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        if (this.kind != 3) {
            throw new IllegalStateException("CollectionSelectionJob has no kind " + this.kind);
        }
        CollectionSelectionViewModel viewModel = this.viewModel;
        EventInfo item = (EventInfo) viewModel.savedStateHandle.get("CURRENT_HISTORY_ITEM");
        if (item != null) {
            ArrayList<EventInfo> added = new ArrayList<>();
            for (Object selected : viewModel.selectedIds) {
                EntryBuilder record = EventInfo.toBuilder(item);
                record.setDuration(((ParcelableEntry) selected).startTime);
                added.add(record.build());
            }
            ArrayList<EventInfo> removed = new ArrayList<>();
            for (Object unchecked : viewModel.pendingIds) {
                EntryBuilder record = EventInfo.toBuilder(item);
                record.setTimestamp(((ParcelableEntry) unchecked).endTime);
                record.setDuration(((ParcelableEntry) unchecked).startTime);
                removed.add(record.build());
            }
            ListController registry = ListController.getInstance();
            registry.addRecords(added.toArray(new EventInfo[0]));
            registry.removeRecords(removed.toArray(new EventInfo[0]));
        }
        viewModel.resetState();
        return Unit.INSTANCE;
    }
}
