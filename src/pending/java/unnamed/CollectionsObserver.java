package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.FutureTask;

import ru.yandex.translate.ui.widgets.YaToolBar;

/**
 * Observes both the collections model and the sync manager and routes their events to the
 * collection screen held by collectionsPresenter.
 */
public final class CollectionsObserver implements Observer {
    public final AuthViewModel collectionsRepo;
    public TaggedHolder2 collectionsPresenter;
    public ObserverRegistry collectionsModel;

    public AppPreferences preferences;
    public SyncManager syncController;

    public boolean showErrors;

    public CollectionsObserver(AuthViewModel collectionsRepo, TaggedHolder2 collectionsPresenter,
                               AppPreferences preferences, ObserverRegistry observer, SyncManager syncManager) {
        this.collectionsRepo = collectionsRepo;
        this.collectionsPresenter = collectionsPresenter;
        this.collectionsModel = observer;
        // Registered with both sources here, so update() receives events from the model and from
        // the sync manager alike.
        observer.addObserver(this);
        this.preferences = preferences;
        syncController = syncManager;
        syncManager.addObserver(this);
    }

    /**
     * When collections were never used, this only marks them as updated and runs no query.
     * Otherwise it submits a "mushkaState" query to the list database.
     */
    public final void checkCollectionsState() {
        if (!((AppSettings2) this.preferences).prefs.getBoolean("collections_used", false)) {
            ((AppSettings2) this.preferences).setBoolean("collections_updated", true);
            return;
        }
        ListController lc = (ListController) this.collectionsModel;
        lc.database.submitQuery("mushkaState", null, new CollectionStatusQuery(lc.database, (byte) 1));
    }

    @Override
    public final void update(Observable observable, Object data) {
        // While no presenter is attached, every event is dropped, including flag-only ones such as
        // ShowErrorsEvent and CollectionsUpdatedEvent.
        TaggedHolder2 taggedHolder2 = collectionsPresenter;
        if (taggedHolder2 != null) {
            CollectionFragment collectionFragment = (CollectionFragment) taggedHolder2.second;
            // A DismissRequestEvent skips every branch and falls through to dismissBottomSheet()
            // at the end. Every other type returns before reaching it.
            if (!(data instanceof DismissRequestEvent)) {
                if (data instanceof ShowErrorsEvent) {
                    this.showErrors = ((ShowErrorsEvent) data).enabled;
                    return;
                } else if (data instanceof CollectionsUpdatedEvent) {
                    ((AppSettings2) this.preferences).setBoolean("collections_updated", ((CollectionsUpdatedEvent) data).updated);
                    return;
                } else if (data instanceof SyncCompletedEvent) {
                    // The message appears only when the holder's closed flag is set. Stopping the
                    // refresh, the state check and the analytics call happen either way.
                    if (taggedHolder2.flag) {
                        collectionFragment.getLoadingHelper().showMessage(2131952120);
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
                    // Reasons 1 to 3 each stop refreshing and log a failed sync. Any other reason
                    // returns without doing anything.
                    int reason = ((SyncFailedEvent) data).reason;
                    // Reason 1 also passes the failure to collectionsRepo.onAuthError(). The
                    // action is offered only when closed is set.
                    if (reason == 1) {
                        collectionFragment.stopRefreshing();
                        if (taggedHolder2.flag) {
                            collectionFragment.getLoadingHelper().showAction(2131952298, 2131952709, new CollectionFragmentAction(collectionFragment, (byte) 1), null);
                        }
                        ((CollectionsObserver) taggedHolder2.first).collectionsRepo.onAuthError();
                        CollectionsObserver authObserver = (CollectionsObserver) taggedHolder2.first;
                        boolean authClosed = taggedHolder2.flag;
                        authObserver.getClass();
                        CollectionsAnalytics.logSyncResult(authClosed, false);
                        return;
                    } else if (reason == 2) {
                        collectionFragment.stopRefreshing();
                        if (taggedHolder2.flag) {
                            collectionFragment.getLoadingHelper().showMessage(2131952299);
                        }
                        CollectionsObserver emptyObserver = (CollectionsObserver) taggedHolder2.first;
                        boolean emptyClosed = taggedHolder2.flag;
                        emptyObserver.getClass();
                        CollectionsAnalytics.logSyncResult(emptyClosed, false);
                        return;
                    } else if (reason == 3) {
                        collectionFragment.stopRefreshing();
                        if (taggedHolder2.flag) {
                            collectionFragment.getLoadingHelper().showAction(2131952217, 2131952158, new CollectionFragmentAction(collectionFragment, (byte) 2), null);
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
                    // Only responses whose request id starts with the item-request prefix are
                    // handled. The collection id is the rest of that id.
                    if (messageModel.requestId.startsWith("collectionsItemRequest")) {
                        CollectionEntity collectionEntity = messageModel.collection;
                        // The response carried no collection, so a new "collection" request for
                        // the same id is sent through the requester.
                        if (collectionEntity == null) {
                            SyncManager syncManager = this.syncController;
                            // strip the "collectionsItemRequest" prefix
                            String collectionId = messageModel.requestId.substring(22);
                            CollectionsRequester requester = syncManager.requester;
                            FutureTask pendingTask = requester.pendingTask;
                            // pendingTask holds only the latest request. An earlier one that is
                            // still running is cancelled with interruption before it is replaced.
                            if (pendingTask != null) {
                                pendingTask.cancel(true);
                            }
                            RequestTask task = requester.pendingTask = new RequestTask("collection", collectionId,
                                    new CollectionRequest(requester.client, collectionId, requester.config), requester.callback);
                            requester.executor.execute(task);
                            return;
                        }
                        TaggedHolder2 presenter = this.collectionsPresenter;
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
                    collectionFragment.dismissBottomSheet();
                    ObserverRegistry gate = this.collectionsModel;
                    ((ListController) gate).cachedCollectionId = 0L;
                    ListController listController = (ListController) gate;
                    long currentId = listController.getSelectedCollectionId();
                    DatabaseManager listDatabase = listController.database;
                    listDatabase.submitQuery("collectionExists", null, new CollectionExistsQuery(currentId, listDatabase));
                    SyncManager secondaryGate = this.syncController;
                    DatabaseManager database = secondaryGate.dataStore;
                    // A new sync starts only when none is running and no prepare updates are
                    // outstanding. Otherwise the request is ignored.
                    if (!secondaryGate.isSyncing) {
                        int pending = secondaryGate.pendingCount;
                        if (pending <= 0) {
                            EntityCursor cursor = new CollectionCursor((Object) database.queryCollectionsByStatus(true));
                            try {
                                int size = cursor.getCount();
                                // With no collections to prepare, the sync is finished at once
                                // instead of waiting for updates.
                                if (size == 0) {
                                    secondaryGate.onSyncFinished();
                                    return;
                                }
                                // pendingCount is set to the full count before any update is
                                // submitted, so the guard above turns away another sync while
                                // these are outstanding.
                                secondaryGate.pendingCount = size;
                                for (int index = 0; index < size; index++) {
                                    CollectionEntity entity = (CollectionEntity) cursor.getItem(index);
                                    database.submitUpdate("syncPrepare", entity, new SyncPrepareQuery(entity, database, (byte) 2));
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
                        ((AppSettings2) activeController.settings).setLong(selectedId, "active_collection_id");
                    }
                    return;
                } else {
                    if (data instanceof CollectionCheckEvent) {
                        ListController lc = (ListController) this.collectionsModel;
                        long checkedId = lc.getSelectedCollectionId();
                        DatabaseManager databaseManager = lc.database;
                        databaseManager.submitQuery("collectionExists", null, new CollectionExistsQuery(checkedId, databaseManager));
                        return;
                    } else if (data instanceof CollectionRemovedEvent) {
                        // For the active collection the back stack is popped before the list
                        // refresh.
                        if (((CollectionRemovedEvent) data).state.isActive()) {
                            TaggedHolder2 presenter = this.collectionsPresenter;
                            ((CollectionFragment) presenter.second).popBackStackIfPossible();
                            presenter.requestSync(false);
                            return;
                        }
                        this.collectionsPresenter.requestSync(false);
                        return;
                    } else if (data instanceof CollectionRenamedEvent) {
                        CollectionEntity renamed = ((CollectionRenamedEvent) data).collection;
                        Fragment fragment = collectionFragment.getCurrentFragment();
                        if (fragment instanceof CollectionDetailFragment) {
                            // The title changes only when the detail screen shows the renamed
                            // collection, matched by id. The refresh below runs unless the toolbar
                            // is null.
                            if (renamed.id == ((CollectionDetailFragment) fragment).getCollectionItem().id) {
                                YaToolBar yaToolBar = collectionFragment.toolbar;
                                if (yaToolBar == null) {
                                    PreconditionsKt.checkArgument("Required value was null.");
                                    return;
                                }
                                yaToolBar.setTitleText(CollectionUtils.getDisplayTitle(collectionFragment.o0(), renamed));
                            }
                        }
                        this.collectionsPresenter.requestSync(false);
                        return;
                    } else if (!(data instanceof CollectionCreatedEvent)) {
                        return;
                    } else {
                        // A created collection is opened right away, the same way as a fetched
                        // item response.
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
