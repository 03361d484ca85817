/*
 * Acts on the positive button of the confirm dialog. When the observed collection is private and
 * stored, it rebuilds that collection as enabled, gives the new entity to the share observer, and
 * then queues a database update for it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public AlertDialog confirmDialog;
    public AlertDialog dialog;
    public ObserverHost host;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE. Any other button, or a click from a dialog other
        // than confirmDialog, does nothing.
        if (which != -1 || dialog != this.confirmDialog) {
            return;
        }
        CollectionShareObserver shareObserver = (CollectionShareObserver) this.host.observer;
        if (shareObserver.state == null) {
            return;
        }
        // Collections that are public or for which isTypeTwoOrThree holds are left as they are,
        // and so are ids of zero or below.
        if ((shareObserver.state != null && (((CollectionEntity) shareObserver.state).isPublic || (((CollectionEntity) shareObserver.state).isTypeTwoOrThree()))) || ((CollectionEntity) shareObserver.state).id <= 0) {
            return;
        }
        RecordBuilder builder = CollectionEntity.toBuilder((CollectionEntity) shareObserver.state);
        builder.enabled = true;
        // level becomes 3 when the collection has a server id and 1 otherwise, and lat is reset to
        // 0.
        builder.level = ((CollectionEntity) shareObserver.state).hasServerId() ? 3 : 1;
        builder.lat = 0.0d;
        CollectionEntity collection = builder.build();
        // The observer receives the rebuilt entity before the update is submitted to the database.
        shareObserver.onItemChanged(collection);
        DatabaseManager databaseManager = ((ListController) shareObserver.source).database;
        databaseManager.submitQuery("collectionUpdate", null, new CollectionDbTask(collection, databaseManager, (byte) 1));
    }
}
