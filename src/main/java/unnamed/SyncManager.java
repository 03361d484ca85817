/*
 * Coordinates syncing local collections and their records with a server, and also loads a top list
 * and searches records. The manager observes both the request handler and the database manager,
 * and each of them posts Messages whose ExecutorTaskResult tag tells update what finished.
 * Database preparation results start network requests, and network replies are written back
 * through batched database operations. Finished database work is passed on to this class's own
 * observers and, for sync milestones, to the event bus. pendingCount and isSyncing track progress
 * across these asynchronous hops.
 */
package unnamed;

import ru.yandex.translate.core.ExecutorTask;
import android.os.Message;
import ru.yandex.translate.core.ExecutorTaskResult;
import android.text.TextUtils;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Двухэтапная синхронизация коллекций, загрузка топа и поиск записей.
 */
public final class SyncManager extends Observable implements Observer {

    /**
     * Source of the auth state; getCurrentAccount reads its flow value on every call, so two reads
     * can see different accounts.
     */
    public final AuthViewModel stateHolder;
    /**
     * Owns the records, top and preSync tasks, their executor and the callback that reports back;
     * this manager observes it, so its results arrive in update.
     */
    public final SyncRequests requestHandler;
    /**
     * Receives the failure, completion and sync-requested events, in addition to the Observable
     * notifications.
     */
    public final org.greenrobot.eventbus.EventBus eventSink;
    /**
     * The shared database singleton, also observed so that its write and query results reach
     * update.
     */
    public final DatabaseManager dataStore;
    /**
     * Normalized text of the latest search, handed to the records load when the matching result
     * arrives.
     */
    public String searchQuery;
    /**
     * Number of collection syncs still outstanding; onSyncFinished counts it down and announces
     * completion only at zero or below.
     */
    public int pendingCount;
    /**
     * This class only clears the flag: on failure and when the pre-sync write succeeds.
     */
    public boolean isSyncing;

    /**
     * Registering with both observables here means update receives results as soon as construction
     * ends; the database manager comes from its singleton rather than from the caller.
     */
    public SyncManager(AuthViewModel statefulRepository, SyncRequests syncRequests, org.greenrobot.eventbus.EventBus eventSink) {
        super();
        this.stateHolder = statefulRepository;
        this.requestHandler = syncRequests;
        this.eventSink = eventSink;
        requestHandler.addObserver(this);
        dataStore = DatabaseManager.getInstance();
        dataStore.addObserver(this);
    }

    /**
     * Serializes one collection change for the sync request, and the status decides which fields
     * follow tmpId and status. Status 0 sends the server id and version. Status 1 sends a new
     * collection: its type and creation time, then either the source collection id when
     * isTypeTwoOrThree holds, or the name, color and public flag. Statuses 2 and 3 send only the
     * id, and any other status sends nothing more.
     */
    public static JSONObject collectionToJson(CollectionEntity collectionEntity) throws JSONException {
        final int status = collectionEntity.status;
        final String sharedId = collectionEntity.serverId;
        final JSONObject json = new JSONObject();

        // tmpId is the local row id sent as a string, for example id 42 becomes "42".
        json.put("tmpId", String.valueOf(collectionEntity.id)).put("status", status);

        switch (status) {
            case 0:
                json.put("id", sharedId)
                        .put("version", collectionEntity.version);
                break;
            case 1:
                json.put("type", collectionEntity.type)
                        .put("creationTimestamp", collectionEntity.creationTimestamp);
                if (collectionEntity.isTypeTwoOrThree()) {
                    json.put("sourceCollectionId", collectionEntity.sourceCollectionId);
                } else {
                    json.put("name", collectionEntity.name)
                            .put("color", collectionEntity.color)
                            .put("public", collectionEntity.isPublic);
                }
                break;
            case 2:
            case 3:
                json.put("id", sharedId);
                break;
        }

        return json;
    }

    /**
     * Uses the same scheme for one record, with the event's timestamp as the tmpId and its author
     * as the server id. Status 0 sends the id and modification time. Status 1 sends the full new
     * record, status 2 only the id, and status 3 the id with the new score and modification time.
     */
    public static JSONObject recordToJson(EventInfo eventInfo) throws JSONException {
        final int status = eventInfo.level;
        final int score = eventInfo.score;
        final double modificationTimestamp = eventInfo.modificationTimestamp;
        final String sharedId = eventInfo.author;
        final JSONObject json = new JSONObject();

        json.put("tmpId", String.valueOf(eventInfo.timestamp)).put("status", status);

        switch (status) {
            case 0:
                json.put("id", sharedId)
                        .put("modificationTimestamp", modificationTimestamp);
                break;
            case 1:
                // String.valueOf turns a null language pair into the text "null" instead of
                // leaving the key out.
                json.put("text", eventInfo.getText())
                        .put("lang", String.valueOf(eventInfo.getLanguagePair()))
                        .put("score", score)
                        .put("translation", eventInfo.getTranslation())
                        .put("creationTimestamp", eventInfo.creationTimestamp)
                        .put("modificationTimestamp", modificationTimestamp);
                break;
            case 2:
                json.put("id", sharedId);
                break;
            case 3:
                json.put("id", sharedId)
                        .put("score", score)
                        .put("modificationTimestamp", modificationTimestamp);
                break;
        }

        return json;
    }

    /**
     * Null when the auth state is not a signed-in account, including when it holds no value.
     */
    public final AuthorizedState getCurrentAccount() {
        final AuthState value = stateHolder.authStateFlow.getValue();
        if (value instanceof AuthorizedState) {
            return (AuthorizedState) value;
        }
        return null;
    }

    public final boolean hasAccount() {
        return getCurrentAccount() != null;
    }

    /**
     * Ends the sync attempt with a reason code. 1 follows an HTTP 401 on pre-sync, 2 a local
     * pre-sync failure or an unappliable reply, and 3 any other pre-sync request failure.
     * setChanged must come before notifyObservers, or observers are skipped.
     */
    public final void notifyError(final int reason) {
        isSyncing = false;
        final SyncFailedEvent event = new SyncFailedEvent(reason);
        eventSink.post(event);
        setChanged();
        notifyObservers(event);
    }

    /**
     * Runs once for each finished collection sync, whether it succeeded or failed. Only the call
     * that takes pendingCount to zero or below announces completion: with 3 pending, the first two
     * calls return early and the third notifies.
     */
    public final void onSyncFinished() {
        if (--pendingCount > 0) return;
        final SyncCompletedEvent event = new SyncCompletedEvent();
        eventSink.post(event);
        setChanged();
        notifyObservers(event);
    }

    /**
     * Starts or reuses the records request for a language. The query is stored first so that the
     * result handler can pair it with the returned records. A live task for the same language is
     * kept; otherwise any previous task is cancelled and a new one runs on the executor.
     */
    public final void search(final CharSequence typedText, final String language) {
        searchQuery = DatabaseManager.normalize(typedText);
        final SyncRequests requestHandler = this.requestHandler;
        final ExecutorTask current = requestHandler.recordsTask;
        // equals is called on the argument, so language must not be null.
        if (current != null && !current.isFailed() && !current.isCancelled()
                && language.equals(requestHandler.recordsTask.getPayload())) {
            // тот же запрос уже выполняется или готов: повторно отдаём готовый результат
            final ExecutorTask task = requestHandler.recordsTask;
            // The query field is already updated, so when this running task reports, update pairs
            // its records with the new query.
            if (!task.isDone()) return;
            task.notifyDone();
            return;
        }
        // cancel(true) may interrupt a running request; the replacement is stored before execute
        // so that later calls see it.
        final FutureTask previous = requestHandler.recordsTask;
        if (previous != null) {
            previous.cancel(true);
        }
        final ExecutorTask newTask = requestHandler.recordsTask = new ExecutorTask("records", language,
                new RecordsRequest(requestHandler.api, language, requestHandler.config), requestHandler.callback);
        requestHandler.executor.execute(newTask);
    }

    /**
     * Nothing happens while a top task is pending. A finished task that neither failed nor was
     * cancelled is re-notified so observers get its data again. A new task starts only once the
     * old task's start time is 300000 ms or more in the past: started at t and checked at t+299999
     * it returns, while at t+300000 it refetches.
     */
    public final void loadTop() {
        final SyncRequests requestHandler = this.requestHandler;
        if (!ExecutorTask.isPending(requestHandler.topTask)) {
            final long currentTimeMillis = System.currentTimeMillis();
            final ExecutorTask current = requestHandler.topTask;
            if (current != null && !current.isFailed() && !current.isCancelled()) {
                final ExecutorTask task = requestHandler.topTask;
                if (task.isDone()) {
                    task.notifyDone();
                }
                // топ перезапрашивается не чаще раза в 5 минут
                if (currentTimeMillis - (Long) requestHandler.topTask.getPayload() < 300000L) {
                    return;
                }
            }
            // The start time becomes the payload, which the age check above reads back as a Long.
            final ExecutorTask newTask = requestHandler.topTask = new ExecutorTask("top", currentTimeMillis,
                    new TopRequest(requestHandler.api, requestHandler.config), requestHandler.callback);
            requestHandler.executor.execute(newTask);
        }
    }

    /**
     * Turns the server's pre-sync action list into database operations gathered in one WriteBatch
     * and submitted once after every entry is parsed. A JSONException on any entry is thrown
     * before submitSelf, so nothing is submitted.
     */
    public final void applyPreSyncActions(JSONArray actionsArray) throws JSONException {
        final WriteBatch callback = new WriteBatch("preSync", dataStore);
        for (int i = 0, length = actionsArray.length(); i < length; i++) {
            final JSONObject json = actionsArray.getJSONObject(i);
            final int action = json.getInt("action");
            // optLong yields 0 when tmpId is absent.
            final long tmpId = json.optLong("tmpId");
            final JSONObject attributes = json.optJSONObject("attributes");
            DatabaseCallback operation;
            // Actions 0 and 3 share one operation type, flagged for 3, and copy the server id into
            // the attributes when they are present. Action 1 builds from the attributes plus the
            // id, 2 and 5 act on the tmpId alone, 4 links the tmpId to the server id, and unknown
            // actions are skipped.
            switch (action) {
                case 0:
                case 3:
                    if (attributes != null) {
                        attributes.put("id", json.getString("id"));
                    }
                    operation = new AttributesOperation(tmpId, action == 3, attributes);
                    break;
                case 1:
                    attributes.put("id", json.getString("id"));
                    operation = new JsonObjectOperation(attributes, (byte) 1);
                    break;
                case 2:
                case 5:
                    operation = new TmpIdOperation((byte) 0, tmpId);
                    break;
                case 4:
                    operation = new LinkOperation((byte) 0, tmpId, json.getString("id"));
                    break;
                default:
                    operation = null;
                    break;
            }
            if (operation != null) {
                callback.addCallback(operation);
            }
        }
        callback.submitSelf();
    }

    /**
     * Applies the server's answer for one collection, which comes back as the task payload. Action
     * 0 gives a single tmpId operation. Action 3 updates the changed attributes, maps each record
     * action, then closes with a tmpId operation on the collection. Any other action submits an
     * empty batch.
     */
    public final void applySyncResponse(ExecutorTaskResult response) throws JSONException {
        final JSONObject root = (JSONObject) response.result;
        final WriteBatch callback = new WriteBatch("sync", dataStore);

        final CollectionEntity collectionEntity = (CollectionEntity) response.payload;
        final int action = root.getInt("action");
        switch (action) {
            case 0:
                callback.addCallback(new TmpIdOperation((byte) 2, collectionEntity.id));
                break;
            case 3:
                callback.addCallback(new CollectionUpdateOperation(collectionEntity, root.getJSONObject("changedAttributes")));
                final long collectionTmpId = collectionEntity.id;
                final JSONArray actions = root.getJSONArray("recordsActions");
                for (int i = 0, length = actions.length(); i < length; i++) {
                    final JSONObject json = actions.getJSONObject(i);
                    final long tmpId = json.optLong("tmpId");
                    final int recordAction = json.getInt("action");
                    DatabaseCallback operation;
                    // Record action 1 creates a record under the collection's tmpId, 3 updates a
                    // record by its own tmpId and 4 links a tmpId to a server id. Actions 0, 2 and
                    // 5 are tmpId-only operations of different kinds, and other codes are dropped.
                    switch (recordAction) {
                        case 0:
                            operation = new TmpIdOperation((byte) 4, tmpId);
                            break;
                        case 1:
                            operation = new RecordJsonOperation(collectionTmpId, json, (byte) 0);
                            break;
                        case 2:
                        case 5:
                            operation = new TmpIdOperation((byte) 3, tmpId);
                            break;
                        case 3:
                            operation = new RecordJsonOperation(tmpId, json, (byte) 1);
                            break;
                        case 4:
                            operation = new LinkOperation((byte) 1, tmpId, json.getString("id"));
                            break;
                        default:
                            operation = null;
                            break;
                    }
                    if (operation != null) {
                        callback.addCallback(operation);
                    }
                }
                // Added after all record operations, so it comes last in the batch.
                callback.addCallback(new TmpIdOperation((byte) 1, collectionTmpId));
                break;
        }
        callback.submitSelf();
    }

    /**
     * Routes results first by source, then by tag. From the request handler, successful replies go
     * to the database: collections are written, pre-sync and sync replies are applied in batches,
     * and top and records are loaded as queries. From the database manager, prepared data starts
     * the next network call, and finished work goes to observers as events.
     */
    @Override
    public final void update(Observable changedObject, Object payloadRaw) {
        // Both sources send a Message whose obj is an ExecutorTaskResult, and its tag selects the branch.
        final Message message = (Message) payloadRaw;

        if (changedObject instanceof SyncRequests) {
            // ответы сервера: what == 2 - успех, what == 0 - ошибка
            final ExecutorTaskResult result = (ExecutorTaskResult) message.obj;
            final String tag = result.tag;
            final Object argument = result.result;
            final DatabaseManager dataStore = this.dataStore;

            switch (tag) {
                case "collection":
                    if (message.what == 2) {
                        dataStore.postWrite("collection", null, new JsonWriteTask((JSONObject) argument, (byte) 0));
                    }
                    break;
                case "preSync": {
                    final int what = message.what;
                    if (what == 2) {
                        try {
                            applyPreSyncActions((JSONArray) argument);
                        } catch (Exception ex) {
                            // A reply that cannot be applied counts as a local failure, reason 2.
                            notifyError(2);
                        }
                    } else if (what == 0) {
                        final HttpResponse2 response = ((ServerException) argument).response;
                        // An HTTP 401 response gives reason 1; any other failure, including a
                        // missing response, gives 3.
                        notifyError(response != null && response.statusCode == 401 ? 1 : 3);
                    }
                    break;
                }
                case "top":
                    if (message.what == 2) {
                        dataStore.submitQuery("top", null, new RecordsLoadTask((JSONArray) argument, dataStore, (byte) 2));
                    }
                    break;
                case "sync": {
                    final int what = message.what;
                    if (what == 2) {
                        // A reply that cannot be applied still counts this collection as finished,
                        // just as a failed request does, so pendingCount keeps falling.
                        try {
                            applySyncResponse(result);
                        } catch (Exception ex) {
                            onSyncFinished();
                        }
                    } else if (what == 0) {
                        onSyncFinished();
                    }
                    break;
                }
                case "records":
                    if (message.what == 2) {
                        // The stored query at reply time decides hasQuery; it travels as the query
                        // payload and is read back as a Boolean in the database branch.
                        final boolean hasQuery = !TextUtils.isEmpty(searchQuery);
                        final JSONArray array = (JSONArray) argument;
                        dataStore.submitQuery("records", hasQuery, new RecordsLoadTask(searchQuery, array));
                    }
                    break;
                default:
                    break;
            }
        } else if (changedObject instanceof DatabaseManager) {
            final ExecutorTaskResult result = (ExecutorTaskResult) message.obj;
            final String tag = result.tag;
            final Object receiver = result.payload;
            final Object argument = result.result;
            final SyncRequests requestHandler = this.requestHandler;

            switch (tag) {
                case "syncPrepare": {
                    final int what = message.what;
                    if (what == 2) {
                        final CollectionEntity collection = (CollectionEntity) receiver;
                        final String sharedId = collection.serverId;
                        // With no signed-in account, both the user id and the token are null and
                        // are sent that way.
                        final AuthorizedState account = getCurrentAccount();
                        final String userId = account == null ? null : String.valueOf(account.uid);
                        final AuthorizedState account1 = getCurrentAccount();
                        final String accessToken = account1 == null ? null : account1.token;
                        // String.valueOf gives the text "null" if the prepared JSON is null.
                        final String json = String.valueOf((JSONObject) argument);
                        requestHandler.executor.execute(new ExecutorTask("sync", collection,
                                new CollectionSyncRequest(requestHandler.api, sharedId, userId, accessToken, json, requestHandler.config),
                                requestHandler.callback));
                    } else if (what == 0) {
                        onSyncFinished();
                    }
                    break;
                }
                case "collection":
                    if (message.what == 2) {
                        setChanged();
                        notifyObservers(new ScreenDelegateHolder((CollectionEntity) argument));
                    }
                    break;
                case "preSyncStart": {
                    final int what = message.what;
                    if (what == 2) {
                        final AuthorizedState account = getCurrentAccount();
                        final String userId = account == null ? null : String.valueOf(account.uid);
                        final AuthorizedState account1 = getCurrentAccount();
                        final String accessToken = account1 == null ? null : account1.token;
                        final String json = String.valueOf((JSONObject) argument);
                        // Only one pre-sync request runs at a time; a start that arrives while one
                        // is pending is dropped without notice.
                        if (!ExecutorTask.isPending(requestHandler.preSyncTask)) {
                            final ExecutorTask task = requestHandler.preSyncTask = new ExecutorTask("preSync", null,
                                    new CollectionSyncRequest(requestHandler.api, userId, accessToken, json, requestHandler.config),
                                    requestHandler.callback);
                            requestHandler.executor.execute(task);
                        }
                    } else if (what == 0) {
                        notifyError(2);
                    }
                    break;
                }
                case "logout":
                case "login":
                    if (message.what == 2) {
                        setChanged();
                        // Login and logout completions both produce a LogoutEvent for observers.
                        notifyObservers(new LogoutEvent());
                    }
                    break;
                case "preSync": {
                    final int what = message.what;
                    if (what == 2) {
                        // A successful pre-sync write clears isSyncing and sends
                        // SyncRequestedEvent on both channels.
                        isSyncing = false;
                        final SyncRequestedEvent event = new SyncRequestedEvent();
                        eventSink.post(event);
                        setChanged();
                        notifyObservers(event);
                    } else if (what == 0) {
                        notifyError(2);
                    }
                    break;
                }
                case "top":
                    if (message.what == 2) {
                        final List recordInfoList = (List) argument;
                        setChanged();
                        notifyObservers(new ItemsLoadedEvent(recordInfoList));
                    }
                    break;
                case "sync": {
                    final int what = message.what;
                    // Whether the database applied the sync batch or failed, the collection counts
                    // as finished.
                    if (what == 0 || what == 2) {
                        onSyncFinished();
                    }
                    break;
                }
                case "records":
                    if (message.what == 2) {
                        // The Boolean payload set in the request-handler branch tells observers
                        // whether a search query was present.
                        final boolean hasQuery = (Boolean) receiver;
                        final List recordInfoList = (List) argument;
                        setChanged();
                        notifyObservers(new ItemHolder(recordInfoList, hasQuery));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
