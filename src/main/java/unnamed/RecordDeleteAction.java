package unnamed;

/**
 * The action of the snackbar the collection detail screen shows when a record's delete is
 * requested (CollectionDetailFragment.onRecordDeleteRequested, kind 0): on the user's tap the
 * record is deleted through the collection screen's record registry.
 */
public final class RecordDeleteAction implements Runnable {
    public final CollectionFragment fragment;
    public final EventInfo record;
    public final byte kind;

    public RecordDeleteAction(CollectionFragment fragment, EventInfo record, byte kind) {
        this.fragment = fragment;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        // GUESS: the deletion that waits for the confirmation (CollectionDetailHost) is the one
        // the context menu runs for a record (ListController.removeRecords).
        ((ListController) fragment.getSettingsRepository()).removeRecords(new EventInfo[]{record});
    }
}
