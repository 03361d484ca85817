package unnamed;

import android.os.Message;

import java.util.Observable;
import java.util.concurrent.Executors;

import ru.yandex.translate.core.ExecutorTaskResult;

/**
 * The collections and history repository: one shared instance over DatabaseManager. Callers queue
 * their queries on database themselves; finished tasks come back through update(), which turns the
 * results it knows into events for this object's own observers.
 */
public final class ListController extends Observable implements ObserverRegistry {
    private static ListController instance;

    public final DatabaseManager database;
    public final AppSettings2 settings;
    /**
     * Id of the default (type 0) collection once it has been looked up; 0 means not cached.
     */
    public long cachedCollectionId;

    private ListController() {
        this.settings = AppSettings2.getInstance();
        // Both fields are set before addObserver, so update() always finds them.
        this.database = DatabaseManager.getInstance();
        this.database.addObserver(this);
    }

    public static synchronized ListController getInstance() {
        if (instance == null) {
            instance = new ListController();
        }
        return instance;
    }

    /**
     * Only finished tasks (what == 2) raise events, each after setChanged(), and only for the tags
     * below. Failed tasks and other tags raise nothing.
     */
    @Override
    public final void update(Observable observable, Object data) {
        if (!(observable instanceof DatabaseManager)) {
            return;
        }
        Message message = (Message) data;
        if (message.what != 2) {
            return;
        }
        ExecutorTaskResult result = (ExecutorTaskResult) message.obj;
        switch (result.tag) {
            case "mushkaState":
                setChanged();
                notifyObservers(new CollectionsUpdatedEvent((Boolean) result.result));
                break;
            case "collectionExists":
                setChanged();
                notifyObservers(new ActiveCollectionEvent((Boolean) result.result));
                break;
            case "recordState":
                // RecordStateQuery already answers with the ResultEntry for its request key.
                setChanged();
                notifyObservers(result.result);
                break;
            case "collectionItem":
                // The request key travels as the task's payload, so observers can match it.
                setChanged();
                notifyObservers(new CollectionItemResponse((String) result.payload, (CollectionEntity) result.result));
                break;
            case "collectionList":
                // The request label travels as the task's payload; the receiver closes the cursor.
                setChanged();
                notifyObservers(new CollectionListResult((String) result.payload, (CollectionRowCursor) result.result));
                break;
            case "subscriptionList":
                setChanged();
                notifyObservers(new SubscriptionListResult((String) result.payload, (CollectionRowCursor) result.result));
                break;
            case "collectionCreate":
                // CollectionDbTask kind 0 answers the inserted collection carrying its new row id.
                setChanged();
                notifyObservers(new CollectionCreatedEvent((CollectionEntity) result.result));
                break;
            case "recordCreate":
            case "recordDelete":
                // A history entry or a collection record was saved or deleted: observers read what
                // they show again (OcrTranslatePresenter refreshes the translation's saved state).
                // The other version's interactor raises its data-less CollectionUpdateEvent for the
                // same tags.
                setChanged();
                notifyObservers(new HistoryChangedEvent());
                break;
            case "collectionUpdate":
                // CollectionDbTask kind 1 answers the updated collection (the edit sheet's rename); CollectionUpdater's
                // write answers none.
                if (result.result instanceof CollectionEntity) {
                    setChanged();
                    notifyObservers(new CollectionRenamedEvent((CollectionEntity) result.result));
                }
                break;
            case "collectionDelete":
                // CollectionDeleteTask answers the deleted collection's id; a cleared history answers none. GUESS: a
                // deleted collection is the one its own screen showed (the edit sheet deletes from it), which closes.
                setChanged();
                notifyObservers(new CollectionRemovedEvent(new RemovedCollectionState(result.result != null ? (Long) result.result : 0L, result.result != null)));
                break;
            case "collectionDetail":
                // The open collection's records (CollectionQuery kind 0), for the detail presenter.
                setChanged();
                notifyObservers(result.result);
                break;
            case "createState":
                // Whether another collection may be created (CollectionStatusQuery kind 0), for the edit sheet's copy item.
                setChanged();
                notifyObservers(new ToggleEvent((Boolean) result.result));
                break;
            case "collectionNames":
                // The names of the stored collections (CollectionNamesQuery), for the edit sheet's name checks.
                setChanged();
                notifyObservers(new CollectionsEvent((java.util.List) result.result));
                break;
            case "trainingData":
                // The cards of a training session; the list is null when the collection is empty.
                setChanged();
                notifyObservers(new ItemList2((java.util.List) result.result));
                break;
            default:
                break;
        }
    }

    /**
     * The stored active collection, or the default collection when none is stored.
     */
    public final long getSelectedCollectionId() {
        long id = this.settings.prefs.getLong("active_collection_id", 0L);
        return id > 0 ? id : getDefaultCollectionId();
    }

    /**
     * Queries the database on the calling thread until the id is cached. With no default
     * collection the value stays 0 and the next call queries again.
     */
    public final long getDefaultCollectionId() {
        if (this.cachedCollectionId > 0) {
            return this.cachedCollectionId;
        }
        CollectionRowCursor cursor = new CollectionRowCursor(this.database.dbHelper.getReadableDatabase()
                .query("collections", null, "type = ?", new String[]{String.valueOf(0)}, null, null, null, "1"));
        CollectionEntity item = cursor.getItem(0);
        cursor.close();
        this.cachedCollectionId = item != null ? item.id : 0L;
        return this.cachedCollectionId;
    }

    /**
     * Forces the next getDefaultCollectionId() call to query the database again.
     */
    public final void resetCachedCollectionId() {
        this.cachedCollectionId = 0L;
    }

    /**
     * Makes the collection the active one, stored under "active_collection_id".
     */
    public final void setSelectedCollectionId(long collectionId) {
        this.settings.setLong(collectionId, "active_collection_id");
    }

    /**
     * The loaded collection (null when none has that id) arrives as a CollectionItemResponse
     * carrying requestId.
     */
    public final void loadCollectionItem(long collectionId, String requestId) {
        this.database.submitQuery("collectionItem", requestId, new CollectionQuery(collectionId, this.database));
    }

    /**
     * Like loadCollectionItem, by server id; the response's collection is null when no local
     * collection has that id.
     */
    public final void loadCollectionItemByServerId(String serverId, String requestId) {
        this.database.submitQuery("collectionItem", requestId, new CollectionQuery(serverId, this.database));
    }

    /**
     * The state (1 can be saved, 2 can't, 3 already saved) arrives as a ResultEntry keyed by
     * requestKey.
     */
    public final void loadRecordState(String requestKey, EventInfo record) {
        this.database.submitQuery("recordState", requestKey, new RecordStateQuery(requestKey, record, this.database));
    }

    public final void addHistoryRecord(EventInfo record) {
        this.database.post(new HistoryChangeTask(true, record, this.database), "recordCreate");
    }

    public final void addRecord(EventInfo record) {
        addRecords(new EventInfo[]{record});
    }

    /**
     * An empty array schedules nothing. The batch runs on the write executor as one transaction.
     */
    public final void addRecords(EventInfo[] records) {
        if (records.length == 0) {
            return;
        }
        this.database.postWrite("recordCreate", null, Executors.callable(new RecordChangeTask(true, records, this.database)));
    }

    /**
     * Saves the records (addRecords).
     */
    public final void insert(EventInfo... records) {
        addRecords(records);
    }

    /**
     * Deletes the records (removeRecords).
     */
    public final void remove(EventInfo... records) {
        removeRecords(records);
    }

    /**
     * Empties the collection: the default collection (clearOnly) keeps its row, any other is
     * deleted with its records (deleteCollection).
     */
    public final void updateCount(long collectionId, boolean clearOnly) {
        deleteCollection(collectionId, clearOnly);
    }

    public final void removeRecords(EventInfo[] records) {
        if (records.length == 0) {
            return;
        }
        this.database.postWrite("recordDelete", null, Executors.callable(new RecordChangeTask(false, records, this.database)));
    }

    /**
     * Deletes every history entry.
     */
    public final void clearHistory() {
        DatabaseManager database = this.database;
        database.post(() -> database.dbHelper.getWritableDatabase().delete("history_new", null, null), "collectionDelete");
    }

    /**
     * clearOnly keeps the collection row and removes only its records (the default collection).
     */
    public final void deleteCollection(long collectionId, boolean clearOnly) {
        this.database.postWrite("collectionDelete", null, new CollectionDeleteTask(collectionId, clearOnly, this.database));
    }

    /**
     * Whether another collection may be created (fewer than 50 not deleted).
     */
    public final void checkCreateState() {
        this.database.submitQuery("createState", null, new CollectionStatusQuery(this.database, (byte) 0));
    }

    public final void loadCollectionNames() {
        this.database.submitQuery("collectionNames", null, new CollectionNamesQuery(this.database));
    }
}
