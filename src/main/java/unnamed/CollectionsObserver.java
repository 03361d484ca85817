/*
 * Routes collection and sync events to the collections screen. The constructor subscribes this
 * observer to both the list controller's registry and the sync manager, and update sorts each
 * incoming event by its runtime type. Each branch takes the fragment from the presenter's second
 * slot and the owning observer from its first slot. It then updates preferences or list state, or
 * starts database queries and network requests whose results come back later as further events.
 * Preferences and the registry are used through casts to AppSettings2 and ListController, so other
 * implementations fail with ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.FutureTask;

import ru.yandex.translate.core.ExecutorTask;
import ru.yandex.translate.ui.widgets.YaToolBar;
import ru.yandex.translate.utils.NetworkUtils;

public final class CollectionsObserver implements Observer {
    /**
     * Used only to retry authorization when a sync fails with reason 1.
     */
    public final AuthViewModel collectionsRepo;
    /**
     * Holds the screen. first is the owning CollectionsObserver and second the CollectionFragment;
     * flag decides whether status messages are shown and is also passed to the sync analytics.
     */
    public CollectionsPresenter collectionsPresenter;
    public ObserverRegistry collectionsModel;

    public AppPreferences preferences;
    public SyncManager syncController;

    /**
     * Set from ShowErrorsEvent; update never reads it.
     */
    public boolean showErrors;

    public CollectionsObserver(AuthViewModel collectionsRepo, CollectionsPresenter collectionsPresenter,
                               AppPreferences preferences, ObserverRegistry observer, SyncManager syncManager) {
        this.collectionsRepo = collectionsRepo;
        this.collectionsPresenter = collectionsPresenter;
        this.collectionsModel = observer;
        // Both the registry and the sync manager deliver to the same update method, so every event
        // type has to be told apart by instanceof.
        observer.addObserver(this);
        this.preferences = preferences;
        syncController = syncManager;
        syncManager.addObserver(this);
    }

    public final void checkCollectionsState() {
        // While "collections_used" is unset (it defaults to false), the method only marks
        // "collections_updated" true. Once collections are in use, it queues the "mushkaState"
        // status query instead.
        if (!((AppSettings2) this.preferences).prefs.getBoolean("collections_used", false)) {
            ((AppSettings2) this.preferences).setBoolean("collections_updated", true);
            return;
        }
        ListController lc = (ListController) this.collectionsModel;
        lc.database.submitQuery("mushkaState", null, new CollectionStatusQuery(lc.database, (byte) 1));
    }

    /**
     * Whether the device has a network connection, asked through the collection screen's context.
     */
    public final boolean isOnline() {
        return NetworkUtils.isOnline(((CollectionFragment) collectionsPresenter.second).requireContext());
    }

    @Override
    public final void update(Observable observable, Object data) {
        // A null presenter drops every event.
        CollectionsPresenter taggedHolder2 = collectionsPresenter;
        if (taggedHolder2 != null) {
            CollectionFragment collectionFragment = (CollectionFragment) taggedHolder2.second;
            // DismissRequestEvent has no branch of its own and reaches the dismissBottomSheet call
            // after this chain.
            if (!(data instanceof DismissRequestEvent)) {
                if (data instanceof ShowErrorsEvent) {
                    this.showErrors = ((ShowErrorsEvent) data).enabled;
                    return;
                } else if (data instanceof CollectionsUpdatedEvent) {
                    ((AppSettings2) this.preferences).setBoolean("collections_updated", ((CollectionsUpdatedEvent) data).updated);
                    return;
                } else if (data instanceof SyncCompletedEvent) {
                    // The message shows only when flag is set, but refreshing stops and the sheet
                    // closes either way. The follow-up state check runs on the observer from
                    // first, and the sync is logged as a success.
                    if (taggedHolder2.flag) {
                        collectionFragment.getLoadingHelper().show(2131952120);
                    }
                    collectionFragment.stopRefreshing();
                    collectionFragment.dismissBottomSheet();
                    ((CollectionsObserver) taggedHolder2.first).checkCollectionsState();
                    CollectionsObserver collectionsObserver = (CollectionsObserver) taggedHolder2.first;
                    boolean closed = taggedHolder2.flag;
                    collectionsObserver.getClass();
                    CollectionsAnalytics.logSyncResult(closed, true);
                    return;
                } else if (data instanceof SyncFailedEvent) {
                    // Reasons 1, 2 and 3 each stop refreshing, may show a message and log a failed
                    // sync. Reasons 1 and 3 add an action button, using CollectionFragmentAction
                    // kind 1 or 2. Any other reason is ignored and leaves the refresh indicator
                    // running.
                    int reason = ((SyncFailedEvent) data).reason;
                    if (reason == 1) {
                        collectionFragment.stopRefreshing();
                        if (taggedHolder2.flag) {
                            collectionFragment.getLoadingHelper().showWithAction(2131952298, 2131952709, new CollectionFragmentAction(collectionFragment, (byte) 1), null);
                        }
                        ((CollectionsObserver) taggedHolder2.first).collectionsRepo.retryAuthorization();
                        CollectionsObserver authObserver = (CollectionsObserver) taggedHolder2.first;
                        boolean authClosed = taggedHolder2.flag;
                        authObserver.getClass();
                        CollectionsAnalytics.logSyncResult(authClosed, false);
                        return;
                    } else if (reason == 2) {
                        collectionFragment.stopRefreshing();
                        if (taggedHolder2.flag) {
                            collectionFragment.getLoadingHelper().show(2131952299);
                        }
                        CollectionsObserver emptyObserver = (CollectionsObserver) taggedHolder2.first;
                        boolean emptyClosed = taggedHolder2.flag;
                        emptyObserver.getClass();
                        CollectionsAnalytics.logSyncResult(emptyClosed, false);
                        return;
                    } else if (reason == 3) {
                        collectionFragment.stopRefreshing();
                        if (taggedHolder2.flag) {
                            collectionFragment.getLoadingHelper().showWithAction(2131952217, 2131952158, new CollectionFragmentAction(collectionFragment, (byte) 2), null);
                        }
                        CollectionsObserver errorObserver = (CollectionsObserver) taggedHolder2.first;
                        boolean errorClosed = taggedHolder2.flag;
                        errorObserver.getClass();
                        CollectionsAnalytics.logSyncResult(errorClosed, false);
                        return;
                    } else {
                        return;
                    }
                } else if (data instanceof CollectionItemResponse) {
                    CollectionItemResponse messageModel = (CollectionItemResponse) data;
                    // Responses with other request ids are ignored. A null collection triggers a
                    // network fetch by id; for requestId "collectionsItemRequest42" the id becomes
                    // "42".
                    if (messageModel.requestId.startsWith("collectionsItemRequest")) {
                        CollectionEntity collectionEntity = messageModel.collection;
                        if (collectionEntity == null) {
                            SyncManager syncManager = this.syncController;
                            // strip the "collectionsItemRequest" prefix
                            String collectionId = messageModel.requestId.substring(22);
                            SyncRequests requester = syncManager.requestHandler;
                            FutureTask pendingTask = requester.pendingTask;
                            // Keeps only the newest collection request. Any pending task is
                            // cancelled with interruption before the new task replaces it in
                            // pendingTask and goes to the executor.
                            if (pendingTask != null) {
                                pendingTask.cancel(true);
                            }
                            ExecutorTask task = requester.pendingTask = new ExecutorTask("collection", collectionId,
                                    new CollectionRequest(requester.api, collectionId, requester.config), requester.callback);
                            requester.executor.execute(task);
                            return;
                        }
                        // With a collection at hand, the screen pops its back stack if it can,
                        // selects the collection and posts Signal to the toolbar helper when one
                        // exists.
                        CollectionsPresenter presenter = this.collectionsPresenter;
                        if (presenter != null) {
                            CollectionFragment fragment = (CollectionFragment) presenter.second;
                            fragment.popBackStackIfPossible();
                            fragment.onCollectionSelected(collectionEntity);
                            ToolbarHelper toolbarHelper = fragment.toolbarHelper;
                            if (toolbarHelper != null) {
                                toolbarHelper.post(Signal.INSTANCE);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (data instanceof SyncRequestedEvent) {
                    // Clears the cached id to 0 and queues an existence query for the selected
                    // collection before any sync round is considered.
                    collectionFragment.dismissBottomSheet();
                    ObserverRegistry gate = this.collectionsModel;
                    ((ListController) gate).cachedCollectionId = 0L;
                    ListController listController = (ListController) gate;
                    long currentId = listController.getSelectedCollectionId();
                    DatabaseManager listDatabase = listController.database;
                    listDatabase.submitQuery("collectionExists", null, new CollectionExistsQuery(currentId, listDatabase));
                    SyncManager secondaryGate = this.syncController;
                    DatabaseManager database = secondaryGate.dataStore;
                    // A new round starts only when no sync is running and pendingCount is zero or
                    // less. With no rows of status true the sync finishes at once. Otherwise
                    // pendingCount takes the row count and one "syncPrepare" write is posted per
                    // row, so 3 rows give pendingCount 3 and three writes. The cursor is closed in
                    // finally, on the empty path too.
                    if (!secondaryGate.isSyncing) {
                        int pending = secondaryGate.pendingCount;
                        if (pending <= 0) {
                            CollectionRowCursor cursor = new CollectionRowCursor(database.queryCollectionsByStatus(true));
                            try {
                                int size = cursor.getCount();
                                if (size == 0) {
                                    secondaryGate.onSyncFinished();
                                    return;
                                }
                                secondaryGate.pendingCount = size;
                                for (int index = 0; index < size; index++) {
                                    CollectionEntity entity = (CollectionEntity) cursor.getItem(index);
                                    database.postWrite("syncPrepare", entity, new CollectionDbTask(entity, database, (byte) 2));
                                }
                                return;
                            } finally {
                                cursor.close();
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (data instanceof ActiveCollectionEvent) {
                    // A selected collection that no longer exists falls back to the default collection,
                    // stored under "active_collection_id".
                    if (!((ActiveCollectionEvent) data).exists) {
                        ListController activeController = (ListController) this.collectionsModel;
                        long selectedId = activeController.getDefaultCollectionId();
                        activeController.settings.setLong(selectedId, "active_collection_id");
                    }
                    return;
                } else {
                    // Queues the same existence query as a sync request, but without clearing the
                    // cached id or starting a sync.
                    if (data instanceof CollectionCheckEvent) {
                        ListController lc = (ListController) this.collectionsModel;
                        long checkedId = lc.getSelectedCollectionId();
                        DatabaseManager databaseManager = lc.database;
                        databaseManager.submitQuery("collectionExists", null, new CollectionExistsQuery(checkedId, databaseManager));
                        return;
                    } else if (data instanceof CollectionRemovedEvent) {
                        // An active removed collection first pops the back stack; in both cases a
                        // sync is requested with false.
                        if (((CollectionRemovedEvent) data).state.isActive()) {
                            CollectionsPresenter presenter = this.collectionsPresenter;
                            ((CollectionFragment) presenter.second).popBackStackIfPossible();
                            presenter.requestSync(false);
                            return;
                        }
                        this.collectionsPresenter.requestSync(false);
                        return;
                    } else if (data instanceof CollectionRenamedEvent) {
                        CollectionEntity renamed = ((CollectionRenamedEvent) data).collection;
                        Fragment fragment = collectionFragment.getCurrentFragment();
                        // The title changes only when the detail screen shows the renamed
                        // collection, matched by id. A null toolbar returns after checkArgument
                        // and skips the sync request.
                        if (fragment instanceof CollectionDetailFragment) {
                            if (renamed.id == ((CollectionDetailFragment) fragment).getCollectionItem().id) {
                                YaToolBar yaToolBar = collectionFragment.toolbar;
                                if (yaToolBar == null) {
                                    PreconditionsKt.checkArgument("Required value was null.");
                                    return;
                                }
                                yaToolBar.setTitleText(CollectionTitles.getDisplayTitle(collectionFragment.requireContext(), renamed));
                            }
                        }
                        this.collectionsPresenter.requestSync(false);
                        return;
                    } else if (!(data instanceof CollectionCreatedEvent)) {
                        return;
                    } else {
                        // Handled like a fetched collection response: pop the back stack if
                        // possible, select the collection, then signal the toolbar helper.
                        CollectionEntity created = ((CollectionCreatedEvent) data).collection;
                        collectionFragment.popBackStackIfPossible();
                        collectionFragment.onCollectionSelected(created);
                        ToolbarHelper createdToolbarHelper = collectionFragment.toolbarHelper;
                        if (createdToolbarHelper != null) {
                            createdToolbarHelper.post(Signal.INSTANCE);
                            return;
                        }
                        return;
                    }
                }
            }
            collectionFragment.dismissBottomSheet();
        }
    }
}
