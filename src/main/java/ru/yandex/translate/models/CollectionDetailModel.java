/*
 * Serves one collection's detail by observing both the shared CollectionsInteractor and
 * CollectionsNetworkInteractor and forwarding their events to a listener. Records come from local
 * history when the item's type is minus one, from the local database when it has a positive id,
 * and otherwise from a server search by server id. Adding a record takes two steps. requestItem
 * stores a pending copy and asks for the selected collection. The matching item event then adds
 * the copy if that collection holds fewer than 2500 records. release detaches both observers and
 * nulls both interactors, so no call that uses them may follow it.
 */
package ru.yandex.translate.models;

import android.support.annotation.NonNull;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionCloneEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionDeleteEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionDetailEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionItemEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionUpdateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor$DetailResultEvent;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public class CollectionDetailModel implements Observer {

    /**
     * Tag on the item request, so onItemEvent ignores item loads requested by other observers of
     * the shared interactor.
     */
    private final static String KEY_ITEM_REQUEST = "collectionDetailItemRequest";

    private CollectionDetailModel$ICollectionDetailModelListener listener;
    /**
     * Holds at most one record waiting for the selected collection's item. While it is non-null,
     * further requestItem calls are ignored.
     */
    private CollectionRecord pendingRecord;
    private final CollectionItem item;

    private CollectionsInteractor interactor;
    private CollectionsNetworkInteractor networkInteractor;

    /**
     * item may be null. updateName then returns, and isRemote, isShared and isOffline return
     * false.
     */
    public CollectionDetailModel(
        CollectionItem item, CollectionDetailModel$ICollectionDetailModelListener listener) {
        interactor = CollectionsInteractor.getInstance();
        interactor.addObserver(this);
        networkInteractor = CollectionsNetworkInteractor.getInstance();
        networkInteractor.addObserver(this);
        this.listener = listener;
        this.item = item;
    }

    /**
     * Reloads the records filtered by q from one of three sources, checked in order: history for
     * the offline type, the local collection for a positive id, and otherwise a server search.
     * Results come back later through update as a detail or detail-result event.
     */
    public void updateName(CharSequence q) {
        if (item == null) {
            return;
        }
        if (isOffline()) {
            interactor.loadHistoryDetail(q);
            return;
        }
        long id = item.getId();
        if (id > 0) {
            interactor.loadCollectionDetail(id, q);
        } else {
            networkInteractor.searchRecords(item.getServerId(), q);
        }
    }

    /**
     * Returns at once while an earlier request is pending, so only the first of overlapping
     * requests goes ahead.
     */
    public void requestItem(@NonNull CollectionRecord record) {
        if (pendingRecord != null) {
            return;
        }
        // A record that fails isValid is reported through onLimitReached without any database
        // request.
        if (!record.isValid()) {
            if (listener != null) {
                listener.onLimitReached(record);
            }
            return;
        }
        // The pending copy targets the currently selected collection and gets position 0.0.
        long collectionId = interactor.getSelectedCollectionId();
        pendingRecord = CollectionRecord.toBuilder(record)
            .setCollectionId(collectionId)
            .setPosition(0.0)
            .build();
        // The answer comes back through update and onItemEvent, tagged with KEY_ITEM_REQUEST.
        interactor.loadCollectionItem(collectionId, KEY_ITEM_REQUEST);
    }

    public void deleteRecord(CollectionRecord record) {
        // Offline-type items delete through the history path; all others go through removeRecord.
        if (isOffline()) {
            interactor.removeHistoryRecord(record);
        } else {
            interactor.removeRecord(record);
        }
    }

    public void addRecords(@NonNull CollectionRecord[] records) {
        interactor.addRecords(records);
    }

    /**
     * Any event of a listed class is forwarded, whichever request caused it. Only item events are
     * filtered, by key, in onItemEvent.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof CollectionsNetworkInteractor$DetailResultEvent) {
            onDetailResult((CollectionsNetworkInteractor$DetailResultEvent) arg);
        } else if (arg instanceof CollectionsInteractor$CollectionItemEvent) {
            onItemEvent((CollectionsInteractor$CollectionItemEvent) arg);
        } else if (arg instanceof CollectionsInteractor$CollectionCloneEvent) {
            onCloned((CollectionsInteractor$CollectionCloneEvent) arg);
        } else if (arg instanceof CollectionsInteractor$CollectionDetailEvent) {
            onDetailLoaded((CollectionsInteractor$CollectionDetailEvent) arg);
        } else if (arg instanceof CollectionsInteractor$CollectionDeleteEvent) {
            onDeleted((CollectionsInteractor$CollectionDeleteEvent) arg);
        } else if (arg instanceof CollectionsInteractor$CollectionUpdateEvent) {
            onUpdated((CollectionsInteractor$CollectionUpdateEvent) arg);
        }
    }

    /**
     * Clearing the listener makes every forwarding handler a no-op. The model then unregisters
     * from both singletons, and any later call that uses an interactor would hit null.
     */
    public void release() {
        listener = null;
        interactor.deleteObserver(this);
        interactor = null;
        networkInteractor.deleteObserver(this);
        networkInteractor = null;
    }

    public void logOpen() {
        LoggerHelper.logCollectionOpen(item);
    }

    /**
     * For a non-offline item with a positive id, removal also updates that collection's
     * last-viewed timestamp.
     */
    public void logRemove() {
        if (isOffline()) {
            LoggerHelper.logHistoryRemoved(item.getCount());
        } else {
            LoggerHelper.logCollectionRemoved(item);
            long id = item.getId();
            if (id > 0) {
                interactor.updateLastViewedTimestamp(id);
            }
        }
    }

    public void logEdit() {
        if (isOffline()) {
            return;
        }
        LoggerHelper.logCollectionEdit(item);
    }

    public void logMove() {
        if (isOffline()) {
            LoggerHelper.logHistoryMove(item.getCount());
            return;
        }
        // Items of type two or three are logged as public-collection moves.
        if (item.isTypeTwoOrThree()) {
            LoggerHelper.logPublicCollectionMove(item);
        } else {
            LoggerHelper.logCollectionMove(item);
        }
    }

    public void logSelect() {
        if (isOffline()) {
            LoggerHelper.logHistorySelect();
        } else {
            LoggerHelper.logCollectionSelect();
        }
    }

    public void logRecord(@NonNull CollectionRecord record) {
        logItemRecord(item, record);
    }

    public void logItemRecord(@NonNull CollectionItem item, @NonNull CollectionRecord record) {
        LoggerHelper.logRecordAdded(item, record);
    }

    /**
     * Logs each record against this model's item, one entry per record.
     */
    public void logRecords(@NonNull CollectionRecord[] records) {
        for (int i = 0; i < records.length; i++) {
            logItemRecord(item, records[i]);
        }
    }

    public void logRecordDelete(@NonNull CollectionRecord record) {
        if (isOffline()) {
            LoggerHelper.logHistoryRecordDelete();
        } else {
            LoggerHelper.logRecordDelete(item, record);
        }
    }

    /**
     * Remote means a positive local id and no source collection id.
     */
    public boolean isRemote() {
        return item != null && item.getId() > 0 && item.getSourceCollectionId() == null;
    }

    public boolean isShared() {
        return item != null && item.isTypeThree();
    }

    /**
     * Offline means the item's type is minus one. This switches loading, deleting and logging to
     * the history paths.
     */
    public boolean isOffline() {
        return item != null && item.isTypeMinusOne();
    }

    private void onDetailResult(CollectionsNetworkInteractor$DetailResultEvent event) {
        if (listener != null) {
            listener.onRecordsLoaded(event.records, event.fromSearch);
        }
    }

    private void onItemEvent(CollectionsInteractor$CollectionItemEvent arg) {
        // Item events with another key belong to other requesters and leave pendingRecord
        // untouched.
        if (!KEY_ITEM_REQUEST.equals(arg.key)) {
            return;
        }
        CollectionItem other = arg.item;
        CollectionRecord record = pendingRecord;
        // pendingRecord is cleared before the checks, so even a null item lets the next
        // requestItem go ahead.
        pendingRecord = null;
        if (other == null || record == null) {
            return;
        }
        // Adds the record only while the target collection holds fewer than 2500 records;
        // otherwise the listener gets onLimitReached. For example, a count of 2499 adds the record
        // and 2500 refuses it.
        if (other.getCount() < 2500) {
            interactor.addRecord(record);
            if (listener != null) {
                listener.onRecordAdded(other, record);
            }
        } else {
            if (listener != null) {
                listener.onLimitReached(record);
            }
        }
    }

    private void onCloned(CollectionsInteractor$CollectionCloneEvent arg) {
        if (listener != null) {
            listener.onCloned();
        }
    }

    private void onDeleted(CollectionsInteractor$CollectionDeleteEvent arg) {
        if (listener != null) {
            listener.onDeleted();
        }
    }

    private void onDetailLoaded(CollectionsInteractor$CollectionDetailEvent arg) {
        if (listener != null) {
            // The boolean, taken from isOffline, tells the listener whether the cursor holds
            // history.
            listener.onCursorLoaded(arg.detail, isOffline());
        }
    }

    private void onUpdated(CollectionsInteractor$CollectionUpdateEvent arg) {
        if (listener != null) {
            listener.onUpdated();
        }
    }
}
