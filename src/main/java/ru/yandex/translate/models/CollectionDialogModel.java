/*
 * Places one record into several collections, or removes it from them, in one step. setRecord
 * stores the record and asks the shared CollectionsInteractor for the dialog cursor and the create
 * state. Both answers come back through update to the listener. applyChanges turns checked and
 * unchecked dialog items into record copies, adds and then removes them, and reports the result.
 * release detaches from the interactor and nulls it, so it must be the last call.
 */
package ru.yandex.translate.models;

import android.support.annotation.NonNull;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionDialogEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CreateStateEvent;
import ru.yandex.translate.storage.db.models.CollectionDialogItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public class CollectionDialogModel implements Observer {

    private CollectionDialogModel$ICollectionDialogModelListener listener;
    private CollectionRecord record;
    private CollectionsInteractor interactor;

    public CollectionDialogModel(CollectionDialogModel$ICollectionDialogModelListener listener) {
        this.listener = listener;
        interactor = CollectionsInteractor.getInstance();
        interactor.addObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // With no listener, for example after release, events are dropped before dispatch.
        if (listener == null) {
            return;
        }
        if (arg instanceof CollectionsInteractor$CreateStateEvent) {
            listener.onStateChanged(((CollectionsInteractor$CreateStateEvent) arg).created);
        } else if (arg instanceof CollectionsInteractor$CollectionDialogEvent) {
            listener.onCursorLoaded(((CollectionsInteractor$CollectionDialogEvent) arg).dialog);
        }
    }

    public void release() {
        listener = null;
        interactor.deleteObserver(this);
        interactor = null;
    }

    public void logDismiss() {
        LoggerHelper.logDialogDismiss();
    }

    public void logChanges(
        @NonNull CollectionRecord source,
        CollectionDialogItem[] added, CollectionDialogItem[] removed) {
        // Logs one entry per added and per removed dialog item, then one summary with both counts.
        // For example, 2 added and 1 removed give three per-item entries and a diff of 2 and 1.
        for (int i = 0, l = added.length; i < l; i++) {
            CollectionDialogItem dialogItem = added[i];
            LoggerHelper.logRecordAdded(dialogItem.getCollectionItem(), source);
        }
        for (int i = 0, l = removed.length; i < l; i++) {
            CollectionDialogItem dialogItem = removed[i];
            LoggerHelper.logRecordRemoved(dialogItem.getCollectionItem(), source);
        }
        LoggerHelper.logRecordsDiff(added.length, removed.length);
    }

    /**
     * Requests the cursor and create state again for the stored record. It does nothing while no
     * record is stored.
     */
    public void save() {
        setRecord(record);
    }

    public void setRecord(CollectionRecord record) {
        // A null record is ignored and any earlier record is kept.
        if (record == null) {
            return;
        }
        this.record = record;
        interactor.loadCollectionDialog(record);
        // Both answers come back through update as interactor events.
        interactor.checkCreateState();
    }

    public void applyChanges(CollectionDialogItem[] checked, CollectionDialogItem[] unchecked) {
        // When exactly one collection is checked, it becomes the selected collection; with several
        // or none, the selection is left as it was.
        if (checked.length == 1) {
            interactor.setSelectedCollectionId(checked[0].getCollectionId());
        }
        // Copies are built from the stored record, which is still null if setRecord never received
        // one. Added copies get id 0, so the insert gives each a new row.
        CollectionRecord[] addingRecords = new CollectionRecord[checked.length];
        for (int i = 0; i < checked.length; i++) {
            CollectionDialogItem item = checked[i];
            addingRecords[i] = CollectionRecord.toBuilder(record)
                    .setCollectionId(item.getCollectionId())
                    .setId(0L)
                    .build();
        }
        CollectionRecord[] removingRecords = new CollectionRecord[unchecked.length];
        for (int i = 0; i < unchecked.length; i++) {
            CollectionDialogItem item = unchecked[i];
            // Removal copies carry the id of the record in that collection (the dialog item's
            // position) and the collection id.
            removingRecords[i] = CollectionRecord.toBuilder(record)
                    .setId(item.getPosition())
                    .setCollectionId(item.getCollectionId())
                    .build();
        }
        // Additions go before removals, and either array may be empty.
        interactor.addRecords(addingRecords);
        interactor.removeRecords(removingRecords);
        if (listener != null) {
            // The listener gets the stored source record and the same arrays that were passed in.
            listener.onChangesApplied(record, checked, unchecked);
        }

    }
}
