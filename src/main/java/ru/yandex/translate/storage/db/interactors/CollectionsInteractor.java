package ru.yandex.translate.storage.db.interactors;

import android.os.Message;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.core.ExecutorTaskResult;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.DatabaseManagerNew$OperationList;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionItem$Builder;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.utils.CollectionDetailCursorWrapper;
import ru.yandex.translate.storage.db.utils.CollectionDialogCursorWrapper;
import ru.yandex.translate.storage.db.utils.CollectionListCursorWrapper;

/**
 * Singleton that queues collection and history work on DatabaseManagerNew and turns finished
 * results into typed events for its own observers. The load methods return at once, and results
 * arrive only through update().
 */
public class CollectionsInteractor extends Observable implements Observer {
    /**
     * Created eagerly when the class loads, so the constructor registers this observer exactly
     * once.
     */
    private static final CollectionsInteractor instance = new CollectionsInteractor();

    private DatabaseManagerNew databaseManager;
    private AppPreferences preferences;

    private long cachedCollectionId;

    public static synchronized CollectionsInteractor getInstance() {
        return instance;
    }

    private CollectionsInteractor() {
        this.preferences = AppPreferences.getInstance();
        // Both fields are assigned before addObserver, so any update() callback finds them set.
        this.databaseManager = DatabaseManagerNew.getInstance();
        databaseManager.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        Message message = (Message) data;
        ExecutorTaskResult result = (ExecutorTaskResult) message.obj;
        // what == 2 marks a finished task
        if (observable instanceof DatabaseManagerNew && message.what == 2) {
            // Each case calls setChanged() first, because without it notifyObservers() sends
            // nothing. The tag strings must match the ones passed to postCallable, postRunnable,
            // postToPrimary and OperationList. Tags with no case, such as trainingReset and
            // collectionPatch, raise no event.
            switch (result.tag) {
                case "recordState":
                    setChanged();
                    // The key comes from result.payload, not result.result. Only the two
                    // postToPrimary loads, recordState and collectionItem, read it.
                    notifyObservers(new CollectionsInteractor$RecordStateEvent((String) result.payload, (int) result.result));
                    break;
                case "createState":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CreateStateEvent((boolean) result.result));
                    break;
                case "mushkaState":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$MushkaStateEvent((boolean) result.result));
                    break;
                // Record adds, deletes and score updates all end in the same event, which carries
                // no data.
                case "recordCreate":
                case "recordDelete":
                case "recordUpdate":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionUpdateEvent());
                    break;
                case "historyArray":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$HistoryArrayEvent((List<CollectionRecord>) result.result));
                    break;
                case "trainingData":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$TrainingDataEvent((List<CollectionRecord>) result.result));
                    break;
                case "collectionItem":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionItemEvent((String) result.payload, (CollectionItem) result.result));
                    break;
                case "collectionList":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionListEvent((CollectionListCursorWrapper) result.result));
                    break;
                case "collectionClone":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionCloneEvent());
                    break;
                case "collectionNames":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionNamesEvent((List<String>) result.result));
                    break;
                case "collectionCreate":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionCreateEvent((CollectionItem) result.result));
                    break;
                case "collectionUpdate":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionModifyEvent((CollectionItem) result.result));
                    break;
                case "collectionExists":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionExistsEvent((boolean) result.result));
                    break;
                case "collectionDetail":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionDetailEvent((CollectionDetailCursorWrapper) result.result));
                    break;
                case "collectionDelete":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionDeleteEvent());
                    break;
                case "collectionDialog":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$CollectionDialogEvent((CollectionDialogCursorWrapper) result.result));
                    break;
                case "subscriptionList":
                    setChanged();
                    notifyObservers(new CollectionsInteractor$SubscriptionListEvent((CollectionListCursorWrapper) result.result));
                    break;
            }
        }
    }

    public void clearHistory() {
        // This is posted under the collectionDelete tag, so its completion reaches observers as
        // CollectionDeleteEvent.
        databaseManager.postRunnable("collectionDelete", new CollectionsInteractor$HistoryClearRunnable(databaseManager));
    }

    public void cloneCollection(CollectionItem source) {
        // On the worker, the source is inserted as a new collection and its records are copied to
        // the new id.
        databaseManager.postRunnable("collectionClone", new CollectionsInteractor$CollectionCloneRunnable(source, databaseManager));
    }

    public void deleteCollection(long id, boolean realDelete) {
        // realDelete is passed on as hardDelete. See CollectionDeleteResultOperation for which
        // branch keeps the collection row.
        databaseManager.postCallable("collectionDelete",
                new CollectionsInteractor$CollectionDeleteResultOperation(id, realDelete, databaseManager));
    }

    public void createCollection(CollectionItem item) {
        databaseManager.postCallable("collectionCreate",
                new CollectionsInteractor$CollectionCreateResultOperation(item, databaseManager));
    }

    public void updateCollection(CollectionItem item) {
        databaseManager.postCallable("collectionUpdate",
                new CollectionsInteractor$CollectionUpdateResultOperation(item, databaseManager));
    }

    public void resetTraining(long collectionId) {
        // No update() case matches trainingReset, so no event follows.
        databaseManager.postRunnable("trainingReset",
                new CollectionsInteractor$TrainingResetRunnable(collectionId, databaseManager));
    }

    public void loadTrainingData(long collectionId, int startIndex, int recordCount, int mode) {
        // The resulting TrainingDataEvent holds a null list when the collection has no records.
        databaseManager.postCallable("trainingData",
                new CollectionsInteractor$TrainingDataResultOperation(collectionId, startIndex, recordCount, mode, databaseManager));
    }

    public void createCollectionCopy(CollectionItem copySource) {
        // A null source is ignored silently and raises no event.
        if (copySource == null) return;

        // Only metadata is copied. Status is set to 2 and the id is not copied. Records are not
        // copied, unlike in cloneCollection. The result arrives as CollectionCreateEvent.
        CollectionItem newItem = new CollectionItem$Builder().setName(copySource.getName())
                .setStatus(2)
                .setAuthorUid(copySource.getAuthorUid()).setAuthorName(copySource.getAuthorName()).setCount(copySource.getCount())
                .build();
        createCollection(newItem);
    }

    /**
     * Add a single history record
     *
     * @param item item to add
     */
    public void addHistoryRecord(CollectionRecord item) {
        // History changes run as single runnables outside an OperationList and refresh no
        // collection count.
        databaseManager.postRunnable("recordCreate",
                new CollectionsInteractor$HistoryChangeRunnable(true, item, databaseManager));
    }

    /**
     * Remove a single history record
     *
     * @param item item to remove
     */
    public void removeHistoryRecord(CollectionRecord item) {
        databaseManager.postRunnable("recordDelete",
                new CollectionsInteractor$HistoryChangeRunnable(false, item, databaseManager));
    }

    /**
     * Add a single record to a collection
     *
     * @param item item to add
     */
    public void addRecord(CollectionRecord item) {
        // Routed through addRecords so that a single record gets the same count and status
        // refresh.
        addRecords(new CollectionRecord[]{item});
    }

    /**
     * Remove a single record from a collection
     *
     * @param item item to remove
     */
    public void removeRecord(CollectionRecord item) {
        removeRecords(new CollectionRecord[]{item});
    }

    /**
     * Remove a single record from a collection, then check its state again: a RecordStateEvent
     * keyed by requestId follows.
     */
    public void removeRecord(String requestId, CollectionRecord item) {
        removeRecord(item);
        // GUESS: the caller keys its record state events by requestId, so the state is reloaded
        loadRecordState(requestId, item);
    }

    /**
     * Update multiple records in a collection
     *
     * @param records list of records to update
     */
    public void updateRecords(CollectionRecord[] records) {
        // A null or empty array schedules nothing and raises no event.
        if (records == null || records.length == 0) return;
        // The whole batch goes into one OperationList under one tag and is scheduled with a single
        // schedule() call.
        DatabaseManagerNew$OperationList list = new DatabaseManagerNew$OperationList("recordUpdate", databaseManager);
        for (int i = 0; i < records.length; i++) {
            list.addOperation(new CollectionsInteractor$RecordUpdateOperation(records[i]));
        }
        list.schedule();
    }

    /**
     * Add multiple records to a collection
     *
     * @param records list of records to add
     */
    public void addRecords(CollectionRecord[] records) {
        // A null or empty array schedules nothing and raises no event.
        if (records == null || records.length == 0) return;
        DatabaseManagerNew$OperationList list = new DatabaseManagerNew$OperationList("recordCreate", databaseManager);
        for (int i = 0; i < records.length; i++) {
            list.addOperation(new CollectionsInteractor$RecordChangeOperation(true, records[i]));
        }
        list.schedule();
    }

    /**
     * Remove multiple records from a collection
     *
     * @param records list of records to remove
     */
    public void removeRecords(CollectionRecord[] records) {
        // A null or empty array schedules nothing and raises no event.
        if (records == null || records.length == 0) return;
        DatabaseManagerNew$OperationList list = new DatabaseManagerNew$OperationList("recordDelete", databaseManager);
        for (int i = 0; i < records.length; i++) {
            list.addOperation(new CollectionsInteractor$RecordChangeOperation(false, records[i]));
        }
        list.schedule();
    }

    /**
     * Load list of records from History
     */
    public void loadHistory() {
        databaseManager.postCallable("historyArray", new CollectionsInteractor$HistoryArrayResultOperation(databaseManager));
    }

    /**
     * Load list of records from History matching condition
     *
     * @param query search condition
     */
    public void loadHistoryDetail(CharSequence query) {
        // This uses the collectionDetail tag, so history search results arrive as
        // CollectionDetailEvent, the same event as collection searches.
        databaseManager.postCallable("collectionDetail", new CollectionsInteractor$HistoryDetailResultOperation(query, databaseManager));
    }

    /**
     * Get id of the selected collection
     *
     * @return id
     */
    public long getSelectedCollectionId() {
        long id = preferences.getActiveCollectionId();
        // A stored id of zero or less falls back to the default collection. That path may query
        // the database on the calling thread.
        return id > 0 ? id : getDefaultCollectionId();
    }

    /** Another name for getSelectedCollectionId. */
    public long getCollectionId() {
        return getSelectedCollectionId();
    }

    /**
     * Makes the collection the selected one and loads its item: a CollectionItemEvent keyed by
     * requestId follows.
     */
    public void selectCollection(long collectionId, String requestId) {
        setSelectedCollectionId(collectionId);
        loadCollectionItem(collectionId, requestId);
    }

    /**
     * Set id of the selected collection
     *
     * @param collectionId id
     */
    public void setSelectedCollectionId(long collectionId) {
        preferences.setActiveCollectionId(collectionId);
    }

    /**
     * Load list of Collections
     */
    public void loadCollectionList() {
        databaseManager.postCallable("collectionList", new CollectionsInteractor$CollectionListResultOperation(databaseManager));
    }

    /**
     * Load item for a specified collection
     *
     * @param collectionId id of the collection in local database
     */
    public void loadCollectionItem(long collectionId, String requestId) {
        // CollectionItemEvent.key is taken from result.payload, so callers can compare it with the
        // requestId they passed.
        databaseManager.postToPrimary("collectionItem", requestId, new CollectionsInteractor$CollectionItemResultOperation(collectionId, databaseManager));
    }

    /**
     * Load item for a specified collection
     *
     * @param serverId id of a collection on server
     */
    public void loadCollectionItem(String serverId, String requestId) {
        // When no row matches, the operation throws instead of returning null.
        databaseManager.postToPrimary("collectionItem", requestId, new CollectionsInteractor$CollectionItemResultOperation(serverId, databaseManager));
    }

    /**
     * Load item for a collection known by its server id; the same as loadCollectionItem(String,
     * String).
     */
    public void loadCollectionItemByServerId(String serverId, String requestId) {
        loadCollectionItem(serverId, requestId);
    }

    /**
     * Load list of every collection's title
     */
    public void loadCollectionNames() {
        databaseManager.postCallable("collectionNames", new CollectionsInteractor$CollectionNamesResultOperation(databaseManager));
    }

    /**
     * Get id of the default collection. Requires DB querying until the id is cached.
     *
     * @return id
     */
    public long getDefaultCollectionId() {
        // The query runs synchronously on the caller's thread, unlike the post methods. Zero means
        // not cached. If no default collection exists, the value stays 0 and every call queries
        // again.
        if (cachedCollectionId > 0) return cachedCollectionId;
        CollectionListCursorWrapper list = new CollectionListCursorWrapper(databaseManager.getCollectionByType(0L));
        CollectionItem item = (CollectionItem) list.getItem(0);
        // The item is read before the cursor is closed.
        list.close();
        cachedCollectionId = item != null ? item.getId() : 0;
        return cachedCollectionId;
    }

    /**
     * Reset cached Collection id
     */
    public void resetCachedCollectionId() {
        // Forces the next getDefaultCollectionId() call to query the database again.
        cachedCollectionId = 0;
    }

    /**
     * Check the existence of a Collection in local DB
     *
     * @param collectionId id of the Collection
     */
    public void checkCollectionExists(long collectionId) {
        databaseManager.postCallable("collectionExists",
                new CollectionsInteractor$CollectionExistsResultOperation(collectionId, databaseManager));
    }

    /**
     * Load list of Collection's records
     *
     * @param collectionId id of the Collection
     * @param query        search condition
     */
    public void loadCollectionDetail(long collectionId, CharSequence query) {
        databaseManager.postCallable("collectionDetail",
                new CollectionsInteractor$CollectionDetailResultOperation(collectionId, query, databaseManager));
    }

    /**
     * Load list of Collections for the specified record
     *
     * @param record source record
     */
    public void loadCollectionDialog(CollectionRecord record) {
        databaseManager.postCallable("collectionDialog",
                new CollectionsInteractor$CollectionDialogResultOperation(record, databaseManager));
    }

    public void loadSubscriptionList() {
        databaseManager.postCallable("subscriptionList",
                new CollectionsInteractor$SubscriptionListResultOperation(databaseManager));
    }

    /**
     * Check the current state for a new Collection creation
     */
    public void checkCreateState() {
        // The event is true only while fewer than 20 collections are counted.
        databaseManager.postCallable("createState",
                new CollectionsInteractor$CreateStateResultOperation(databaseManager));
    }

    /**
     * Check the current state of a record when added to a Collection
     *
     * @param record source record
     */
    public void loadRecordState(String requestId, CollectionRecord record) {
        // RecordStateEvent.key comes from result.payload. The state is 1, 2 or 3, as returned by
        // RecordStateResultOperation.
        databaseManager.postToPrimary("recordState", requestId,
                new CollectionsInteractor$RecordStateResultOperation(record, databaseManager));
    }

    /**
     * Check if there are any unread Collections
     */
    public void checkMushkaState() {
        databaseManager.postCallable("mushkaState",
                new CollectionsInteractor$MushkaStateResultOperation(databaseManager));
    }

    /**
     * Update the timestamp of the last view for a Collection
     *
     * @param collectionId id of the Collection
     */
    public void updateLastViewedTimestamp(long collectionId) {
        // No update() case matches collectionPatch, so no event follows.
        databaseManager.postRunnable("collectionPatch", new CollectionsInteractor$CollectionLastViewedTimestampRunnable(collectionId, databaseManager));
    }
}
