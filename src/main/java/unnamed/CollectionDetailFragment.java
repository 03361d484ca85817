/*
 * Screen for one collection, taken from the ARG_COLLECTION_ITEM argument bundle. onAttach pulls
 * dependencies from the application component and builds the adapter, the presenter (a
 * CollectionItem holding a CollectionState), the dialog set and the options sheet. onViewCreated
 * attaches a PresenterObserver to a private lifecycle that is driven by hand from onResume,
 * onPause and visibility changes, and initViews binds the widgets and connects the presenter to
 * this view. Later calls assume onAttach found a collection, since otherwise the presenter stays
 * null. releaseViews and onDestroy undo this wiring step by step.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlinx.coroutines.CoroutineDispatcher;

import ru.yandex.mt.ui.MtUiMenuItem;
import ru.yandex.mt.ui.MtUiPlaceholderLayout;
import ru.yandex.mt.ui.MtUiProgressBarLayout;
import ru.yandex.mt.ui.MtUiSearchInput;
import ru.yandex.mt.ui.MtUiTextInput;
import ru.yandex.translate.R;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.FlowNavigator;
import ru.yandex.translate.ui.widgets.ContextMenuRecyclerView$RecyclerContextMenuInfo;
import ru.yandex.translate.ui.widgets.YaToolBarHistory;
import unnamed.detail.PresenterObserver;
import unnamed.detail.ResultsAdapter;

public class CollectionDetailFragment extends BaseFragment
        implements View.OnClickListener,
        SearchInputListener,
        CollectionDetailHost,
        Refreshable {

    /**
     * Each placeholder pairs a drawable with a message string; updateViewState picks one of these
     * three whenever the adapter is empty.
     */
    public static final IntPair2 EMPTY_PLACEHOLDER = new IntPair2(R.drawable.placeholder_empty, R.string.tr_ui_placeholder_empty);
    public static final IntPair2 NO_RESULTS_PLACEHOLDER = new IntPair2(R.drawable.placeholder_error_search, R.string.tr_ui_placeholder_no_result);
    public static final IntPair2 ERROR_PLACEHOLDER = new IntPair2(R.drawable.placeholder_error_smile, R.string.tr_ui_placeholder_error);
    /**
     * Built in onAttach; requestItemUpdate shows it and reads the primary observer of its
     * controller.
     */
    public CollectionEditFragment optionsSheet;
    /**
     * Parent fragment, set in onAttach only when there is a parent; while it is null, onClick,
     * onRecordDeleteRequested and the toolbar step of initViews do nothing.
     */
    public CollectionFragment listener;
    /**
     * Set in onAttach once a collection argument was found, cleared in onDestroy, and read through
     * getPresenter.
     */
    public CollectionItem presenter;
    /**
     * Its tag holds a Short set in initViews (1 for a positive collection id, 2 otherwise), and
     * onClick switches on that tag.
     */
    public MtUiMenuItem menuButton;
    public MtUiProgressBarLayout progressLayout;
    public MtUiPlaceholderLayout placeholderLayout;
    public MtUiSearchInput searchInput;

    public ContributionEventReporter statistics;
    public CollectionsNavigator navigator;
    public ResultsAdapter adapter;
    public ObserverRegistry storage;
    public SyncManager dataManager;
    public CollectionCreator collectionStore;
    public CoroutineDispatcher settings;
    public SuccessDialog successDialog;
    public ConfirmDialog confirmDialog;
    /**
     * A lifecycle owned by this fragment and driven by hand from onResume, onPause,
     * onVisibilityChanged and onDestroy; onViewCreated attaches the PresenterObserver to it.
     */
    public final LifecycleHolder lifecycleRegistry = new LifecycleHolder((byte) 0);
    /**
     * Created on the first onViewCreated only, so a recreated view does not register a second
     * observer on lifecycleRegistry.
     */
    private PresenterObserver presenterObserver;
    /**
     * Holds the ObserverHost with its CollectionShareObserver and two AlertDialogs, all built in
     * onAttach; saveCollectionItem uses the observer, and onDestroy takes the whole group apart.
     */
    public ConfirmClickListener dialogs;

    /**
     * Detaches the presenter from this view, cancels running animations and drops the view
     * references, so the presenter and pending animations no longer reach the released widgets.
     */
    @Override
    public final void releaseViews() {
        getPresenter().view = null;
        this.searchInput.release();
        this.searchInput = null;
        this.menuButton.animate().cancel();
        this.menuButton.setOnClickListener(null);
        this.menuButton = null;
        this.placeholderLayout = null;
        MtUiProgressBarLayout layout = this.progressLayout;
        layout.animate().cancel();
        // The loader's token is a Handler and its appVersion is the Runnable posted on it;
        // removing that Runnable stops a queued loading step from touching the layout after its
        // field is nulled.
        VersionedToken pending = layout.loader;
        if (pending != null) {
            ((Handler) pending.token).removeCallbacks((Runnable) pending.appVersion);
        }
        this.progressLayout = null;
    }

    // Deletes the records still pending removal in the adapter and reports each of them.
    public final void publishMenuItems() {
        CollectionItem collectionItemPresenter = getPresenter();

        // Copies the pending records into an array so that removeRecords gets them as one batch;
        // with none pending, nothing is removed or reported.
        PendingRecords ids = (PendingRecords) this.adapter.pendingRecords;
        int size = ids.size();
        EventInfo[] items = new EventInfo[size];
        for (int i = 0; i < size; i++) {
            items[i] = ids.valueAt(i);
        }
        CollectionState collectionStore = (CollectionState) collectionItemPresenter.state;
        if (size != 0) {
            ((ListController) collectionStore.registry).removeRecords(items);

            for (EventInfo currentRecord : items) {
                ContributionEventReporter analytics = collectionStore.analytics;
                int position = collectionStore.position;
                CollectionEntity collection = collectionStore.collection;
                // One report per record, with action code 1 and MENU placement, matching the
                // single-record report in onContextItemSelected.
                analytics.reportCollectionSubmenuAction(position, collection, currentRecord, 1, ViewPlacement.MENU);
            }
        }
    }

    /**
     * Parses the nested ARG_COLLECTION_ITEM bundle on every call and returns null when the
     * arguments or that bundle are absent; onAttach relies on this null to skip all setup.
     */
    public final CollectionEntity getCollectionItem() {
        Bundle extras = getArguments();
        if (extras == null) {
            return null;
        }
        Bundle collectionBundle = extras.getBundle("ARG_COLLECTION_ITEM");
        if (collectionBundle == null) {
            return null;
        }
        return CollectionEntity.fromBundle(collectionBundle).build();
    }

    @Override
    public final void refresh() {
        // confirmDialog is built in onAttach with this fragment as its listener.
        this.confirmDialog.show();
    }

    /**
     * Called with true by onSearchTextChanged, so a new query starts at the top of the list, and
     * with false by onViewCreated, which keeps the scroll position.
     */
    public final void reloadItems(boolean moveToTop) {
        if (moveToTop && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }

        CollectionItem itemPresenter = getPresenter();
        MtUiTextInput input = this.searchInput;
        // A released search input (null after releaseViews) sends a null query rather than
        // failing.
        itemPresenter.updateQuery(input == null ? null : input.getInputText());
    }

    /**
     * The presenter exists only after onAttach found a collection argument and until onDestroy;
     * otherwise a warning is logged and the caller receives null.
     */
    public final CollectionItem getPresenter() {
        if (this.presenter != null) {
            return this.presenter;
        }
        Logger.warn("Presenter is not initialized!");
        return null;
    }

    /**
     * Decides whether the menu button fades in. A true request still hides it when the list is
     * scrolled to its end without its first item fully visible, or when the collection is of type
     * minus one or three. A false request always fades it out.
     */
    public final void updateEmptyState(boolean showEmptyState) {
        if (showEmptyState) {
            boolean last = true;
            if (this.recyclerView != null) {
                RecyclerView recycler = this.recyclerView;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                // Example: with 20 items, item 19 last visible and item 5 first fully visible,
                // this gives false and the button hides; with item 0 fully visible it stays true.
                // A missing recycler or zero items also give true.
                last = itemCount == 0 || layoutManager.findLastVisibleItemPosition() != itemCount - 1 || layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
            }
            if (last) {
                CollectionItem presenterEntry = getPresenter();
                CollectionState state = (CollectionState) presenterEntry.state;
                CollectionEntity currentCollection = state.collection;
                boolean historyView = currentCollection.isTypeMinusOne();
                if (historyView || currentCollection.isTypeThree()) {
                    showEmptyState = false;
                }
            } else {
                showEmptyState = false;
            }
        }

        if (showEmptyState) {
            menuButton.setVisibility(0);
            // Makes the view visible before the 200 ms fade-in, so a button hidden by the fade-out
            // branch comes back.
            menuButton.animate().alpha(1.0f).withLayer().setDuration(200L).withEndAction(null);
        } else {
            final View tarView = this.menuButton;
            // The view is held in a local for the end action, which hides it only after the 200 ms
            // fade to transparent completes.
            tarView.animate().alpha(0.0f).withLayer().setDuration(200L).withEndAction(() -> ViewUtils.hide(tarView));
        }
    }

    /**
     * Saves the argument collection through the share observer held in dialogs. A positive id is
     * loaded by id under the observer's key, and any other id hands the entity straight to
     * onItemChanged. The navigator is opened in either case.
     */
    public final void saveCollectionItem() {
        ConfirmClickListener collectionObserver = this.dialogs;
        CollectionEntity collection = getCollectionItem();

        ObserverHost holder = collectionObserver.host;
        long collectionId = collection.id;
        CollectionShareObserver observer = (CollectionShareObserver) holder.observer;

        if (collectionId > 0) {
            ObserverRegistry dataProvider = observer.source;
            ((ListController) dataProvider).loadCollectionItem(collectionId, (String) observer.key);
        } else {
            observer.onItemChanged(collection);
        }

        this.navigator.open(requireActivity());
    }

    /**
     * Shows the options sheet, then feeds it the argument collection the same way
     * saveCollectionItem does, with the fixed key collectionUpdateItemRequest; initViews calls
     * this for type-three collections.
     */
    public final void requestItemUpdate() {
        this.optionsSheet.show();

        DataHolder holder = this.optionsSheet.controller;
        CollectionEntity item = getCollectionItem();

        long id = item.id;
        CollectionShareObserver observer = (CollectionShareObserver) holder.primary;
        if (id > 0) {
            ((ListController) observer.source).loadCollectionItem(id, "collectionUpdateItemRequest");
            return;
        }
        observer.onItemChanged(item);
    }

    /**
     * Placeholder choice: forceEmptyState gives EMPTY, otherwise hasSearchResults gives
     * NO_RESULTS, otherwise ERROR. For example, an empty adapter with force=false and
     * hasSearchResults=true shows NO_RESULTS and keeps the search.
     */
    public final void updateViewState(boolean hasSearchResults, boolean forceEmptyState) {
        // Emptiness is read from the adapter alone and drives the recycler, the placeholder and
        // the menu button together.
        boolean noItems = adapter.getItemCount() == 0;

        if (progressLayout != null) {
            progressLayout.setLoadingState(false);
        }

        if (this.recyclerView != null) {
            recyclerView.setVisibility(noItems ? View.GONE : View.VISIBLE);
        }

        View placeholder = this.placeholderLayout;
        View placeholderRoot = placeholder;
        placeholderRoot.setVisibility(noItems ? View.VISIBLE : View.GONE);

        if (noItems) {
            IntPair2 content = forceEmptyState ? EMPTY_PLACEHOLDER : hasSearchResults ? NO_RESULTS_PLACEHOLDER : ERROR_PLACEHOLDER;
            placeholderLayout.setEntry(content);
        }

        // The search hides, and its text is cleared, only in the error case: an empty list with
        // both flags false. Example: empty, force false and results false give ERROR, a hidden and
        // cleared search, and a faded-out menu button.
        boolean showSearch = !noItems || forceEmptyState || hasSearchResults;

        View searchInputRoot = this.searchInput;
        if (showSearch) {
            searchInputRoot.setVisibility(View.VISIBLE);
        } else {
            searchInputRoot.setVisibility(View.GONE);
            searchInput.clearInput();
        }

        // A non-empty list or a forced empty state asks for the menu button; updateEmptyState may
        // still refuse because of scroll position or collection type.
        updateEmptyState(!noItems || forceEmptyState);
    }

    /**
     * Builds everything the fragment needs before its view exists. Without an InjectorHost
     * application, or without a collection argument, it only logs an error and leaves the
     * presenter, the adapter and the dialogs unset.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Context appContext = context.getApplicationContext();
        if (appContext instanceof InjectorHost) {
            TranslateApp app = (TranslateApp) appContext;
            TranslateComponent c = app.eventBus.getComponent();

            this.statistics = (ContributionEventReporter) c.cameraAnalyticsProvider.get();
            this.navigator = CollectionNamesKt.getNavigatorProvider(c).get();
            this.storage = (ObserverRegistry) c.observerRegistry.get();
            this.dataManager = (SyncManager) c.syncManager.get();
            this.collectionStore = (CollectionCreator) c.collectionCreator.get();
            this.settings = (CoroutineDispatcher) c.settings.get();

            CollectionEntity collection = getCollectionItem();
            if (collection != null) {
                // A collection counts as local when its id is zero or negative, or when it is of
                // type two or three; this flag goes only to the plain ResultsAdapter. Example: id
                // 0 gives local true.
                boolean local = collection.id <= 0 || collection.isTypeTwoOrThree();
                if (collection.isTypeMinusOne()) {
                    // Type minus one gets a CollectionResultsAdapter, with false as its first
                    // argument and this fragment passed in and set as its listener.
                    CollectionResultsAdapter collectionAdapter = new CollectionResultsAdapter(false, this);
                    collectionAdapter.listener = this;
                    this.adapter = collectionAdapter;
                } else {
                    this.adapter = new ResultsAdapter(local, this);
                }

                // 12 for type minus one and 13 otherwise; the same value is given to
                // CollectionState and to ConfirmDialog.
                int storageAmount = collection.isTypeMinusOne() ? 12 : 13;

                ObserverRegistry presenterStorage = this.storage;
                SyncManager presenterDataManager = this.dataManager;
                ContributionEventReporter presenterStatistics = this.statistics;
                CollectionItem localPresenter = new CollectionItem(0);
                localPresenter.state = new CollectionState(
                        storageAmount, collection, localPresenter,
                        presenterStorage, presenterDataManager, presenterStatistics);

                // Type minus one reports a history open with its item count and the scope all.
                // Other types report a detail open and, for positive ids, post a
                // LastViewedUpdateTask to the database under the collectionPatch tag.
                if (collection.isTypeMinusOne()) {
                    int itemsCount = collection.count;
                    presenterStatistics.session.reportHistoryOpen(itemsCount, "all");
                } else {
                    presenterStatistics.session.reportCollectionDetailOpen(collection);
                    long collectionId = collection.id;
                    if (collectionId > 0) {
                        DatabaseManager dbm = ((ListController) presenterStorage).database;
                        dbm.post(new LastViewedUpdateTask(collectionId, dbm), "collectionPatch");
                    }
                }

                this.presenter = localPresenter;

                ContributionEventReporter defaultStorage = this.statistics;
                ConfirmClickListener collectionObserver = new ConfirmClickListener();

                Object defaultObserver = ObserverHost.DEFAULT;
                String title = context.getString(R.string.tr_ui_btn_save);

                ListController dataProvider = ListController.getInstance();
                // ObserverHost and ConfirmClickListener point at each other, and the share
                // observer also holds the host; onDestroy breaks these links one by one.
                ObserverHost holder = new ObserverHost((byte) 11, false);
                holder.listener = collectionObserver;
                holder.observer = new CollectionShareObserver(title, holder, dataProvider, defaultStorage);

                collectionObserver.host = holder;

                // The retry/cancel dialog reports both of its buttons to collectionObserver.
                collectionObserver.dialog = new AlertDialog.Builder(context)
                        .setMessage(2131952103)
                        .setPositiveButton(R.string.tr_ui_btn_retry, collectionObserver)
                        .setNegativeButton(R.string.tr_ui_btn_cancel, collectionObserver).create();

                collectionObserver.confirmDialog = new AlertDialog.Builder(context)
                        .setMessage(R.string.translate_collection_action_remove_all)
                        .setPositiveButton(R.string.tr_ui_btn_remove, null)
                        .create();

                this.dialogs = collectionObserver;

                ObserverRegistry presentObserverStorage = this.storage;
                ContributionEventReporter presentStatistics = this.statistics;
                // Each of the two dialogs receives this fragment twice: as a constructor argument
                // and as its listener.
                this.confirmDialog = new ConfirmDialog(storageAmount, context, presentObserverStorage, presentStatistics, this);
                this.confirmDialog.listener = this;

                ObserverRegistry presentSuccessDialogStorage = this.storage;
                this.successDialog = new SuccessDialog(context, presentSuccessDialogStorage, this.collectionStore, this.settings, this);
                this.successDialog.listener = this;

                ObserverRegistry presentOptionsSheetStorage = this.storage;
                ContributionEventReporter presentOptionsSheetStatistics = this.statistics;
                CollectionEditFragment optionsDialog = new CollectionEditFragment(context, 2132017576);

                // The DataHolder links the sheet (secondary) with its own share observer
                // (primary), which requestItemUpdate later reads.
                DataHolder optionsDialogController = new DataHolder();
                optionsDialogController.secondary = optionsDialog;
                optionsDialogController.primary = new CollectionShareObserver(optionsDialogController, presentOptionsSheetStorage, presentOptionsSheetStatistics);
                optionsDialog.controller = optionsDialogController;
                // Save-as and rename use separate NameInputDialogs; these and the delete dialog
                // all report their buttons to the sheet itself.
                optionsDialog.nameDialog = new NameInputDialog(context);
                NameInputDialog saveNameDialog = optionsDialog.nameDialog;
                saveNameDialog.setTitle(context.getString(R.string.tr_ui_save_someones_collection));
                optionsDialog.nameDialog.setButtons(optionsDialog);
                optionsDialog.nameDialog.dialogHolder = optionsDialog;

                optionsDialog.deleteDialog = new AlertDialog.Builder(context)
                        .setPositiveButton(R.string.tr_ui_btn_remove, optionsDialog)
                        .setNegativeButton(R.string.tr_ui_btn_cancel, optionsDialog)
                        .create();

                optionsDialog.renameDialog = new NameInputDialog(context);

                optionsDialog.renameDialog.setTitle(context.getString(R.string.tr_ui_btn_edit_collection));
                optionsDialog.renameDialog.setButtons(optionsDialog);
                optionsDialog.renameDialog.dialogHolder = optionsDialog;

                this.optionsSheet = optionsDialog;
                optionsDialog.parentFragment = this;

                // A parent fragment must be a CollectionFragment, or attach fails with a
                // ClassCastException naming the expected interface; with no parent, listener stays
                // null.
                Fragment parent = getParentFragment();
                if (parent != null) {
                    try {
                        this.listener = (CollectionFragment) parent;
                        return;
                    } catch (ClassCastException e) {
                        throw new ClassCastException(parent.toString() + " must implement ICollectionDetailFragmentListener");
                    }
                }
                return;
            }
            Logger.error("CollectionItem must not be null!");
            return;
        }
        Logger.error("Invalid InjectorHost!");
    }

    /**
     * Only one menu item id is handled. It returns false for other ids, for missing menu info or
     * for a position with no item, so the framework keeps looking for a handler.
     */
    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() != 2131362622) {
            return false;
        }

        ContextMenuRecyclerView$RecyclerContextMenuInfo menuInfo = (ContextMenuRecyclerView$RecyclerContextMenuInfo) item.getMenuInfo();
        if (menuInfo == null) {
            return false;
        }
        EventInfo target = adapter.getItem(menuInfo.position);

        if (target == null) {
            return false;
        }

        CollectionItem itemPresenter = getPresenter();

        EventInfo iterationRecord = target;
        CollectionState state = (CollectionState) itemPresenter.state;

        CollectionEntity collection = state.collection;
        // History deletions (type minus one) post a HistoryChangeTask under the recordDelete tag;
        // every other type goes through removeRecords with a one-element array. Both paths then
        // report the action.
        if (!collection.isTypeMinusOne()) {
            ((ListController) state.registry).removeRecords(new EventInfo[]{iterationRecord});
        } else {
            DatabaseManager databaseTask = ((ListController) state.registry).database;
            databaseTask.post(new HistoryChangeTask(false, iterationRecord, databaseTask), "recordDelete");
        }

        state.analytics.reportCollectionSubmenuAction(state.position, state.collection, iterationRecord, 1, ViewPlacement.MENU);

        return true;
    }

    @Override
    public final void onSearchTextChanged(CharSequence text) {
        reloadItems(true);
    }

    @Override
    public final void onDestroy() {
        // ON_DESTROY goes out first, before presenter.destroy(). publishMenuItems must run before
        // the adapter is released and its pending records are cleared, or those deletions would be
        // dropped unreported.
        this.lifecycleRegistry.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        publishMenuItems();

        this.adapter.release();
        this.adapter.host = null;
        ((PendingRecords) this.adapter.pendingRecords).clear();
        this.adapter = null;

        this.listener = null;

        getPresenter().destroy();
        this.presenter = null;

        ConfirmClickListener collectionObserver = this.dialogs;

        ObserverHost holder = collectionObserver.host;

        // The share observer is unsubscribed from its source registry and emptied before the host
        // and the dialog references are cleared.
        CollectionShareObserver shareObserver = (CollectionShareObserver) holder.observer;
        shareObserver.subscriber = null;

        ObserverRegistry dataProvider = shareObserver.source;
        dataProvider.deleteObserver(shareObserver);
        shareObserver.state = null;

        holder.observer = null;

        holder.listener = null;

        collectionObserver.host = null;
        collectionObserver.dialog = null;
        collectionObserver.confirmDialog = null;

        this.dialogs = null;

        this.confirmDialog.destroy();
        this.confirmDialog = null;

        this.successDialog.destroy();
        this.successDialog = null;

        this.optionsSheet.destroy();
        this.optionsSheet = null;
        super.onDestroy();
    }

    /**
     * Shows a message with an action button through the parent's loading helper, and
     * RecordDeleteAction carries the parent and the record. Without a parent, nothing is shown.
     */
    @Override
    public final void onRecordDeleteRequested(EventInfo resourceItem) {
        CollectionFragment attachedFragment = this.listener;
        if (attachedFragment != null) {
            DismissHelper helper = attachedFragment.getLoadingHelper();
            int messageResource = R.string.tr_ui_placeholder_error_response;
            int labelResource = 2131952139;
            RecordDeleteAction action = new RecordDeleteAction(attachedFragment, resourceItem, (byte) 0);
            helper.showWithAction(messageResource, labelResource, action, null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only a fragment visible to the user forwards pause and resume to lifecycleRegistry;
        // visibility changes forward them through onVisibilityChanged.
        if (getUserVisibleHint()) {
            this.lifecycleRegistry.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            this.lifecycleRegistry.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    /**
     * The previous record id defaults to 0 when the arguments or the key are missing. It reaches
     * the presenter only on a fresh creation, since a restored state (non-null extras) leaves
     * recordId alone.
     */
    @Override
    public final void onViewCreated(View view, Bundle extras) {
        CollectionItem presentController = getPresenter();

        long recordId = 0;

        Bundle arguments = getArguments();
        if (arguments != null) {
            recordId = arguments.getLong("ARG_PREVIOUS_COLLECTION_RECORD_ID");
        }

        if (this.presenterObserver == null) {
            this.presenterObserver = new PresenterObserver(presentController);
            this.lifecycleRegistry.lifecycle.addObserver(this.presenterObserver);
        }

        if (extras == null) {
            presentController.recordId = recordId;
        }

        reloadItems(false);
    }

    /**
     * Losing focus hides the soft keyboard, using the input view's window token; gaining focus
     * changes nothing here.
     */
    @Override
    public final void onSearchFocusChanged(boolean isVisible) {
        if (!isVisible) {
            View targetView = this.searchInput.input;
            TypedValue tempTypedValue = ThemeUtils.sharedTypedValue;
            if (targetView != null) {
                Object systemService = targetView.getContext().getSystemService("input_method");
                InputMethodManager imm = (InputMethodManager) systemService;
                if (imm != null) {
                    imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Only clicks on the menu button act, according to its Short tag. Tag 1 opens card learning
     * for the collection id. Tag 2 hands the clicked view to the parent's sheet handler and opens
     * the collection there. Both need a parent.
     */
    @Override
    public final void onClick(View targetView) {
        View button = this.menuButton;
        boolean menuButtonClicked = targetView == button;

        if (menuButtonClicked) {
            short menuType = ((Short) button.getTag()).shortValue();
            if (menuType == 1) {
                CollectionFragment attachedFragment = this.listener;
                if (attachedFragment != null) {
                    CollectionEntity collection = getCollectionItem();
                    attachedFragment.getPresenter();
                    FlowNavigator.openCardLearn(attachedFragment.requireActivity(), collection.id);
                    return;
                }
                return;
            }

            if (menuType != 2) {
                return;
            }
            CollectionFragment attachedFragment = this.listener;
            if (attachedFragment == null) {
                return;
            }
            CollectionEntity resourceItem = getCollectionItem();
            DelayedViewUpdater sheetHandler = attachedFragment.sheetHandler;
            if (sheetHandler != null) {
                sheetHandler.primaryView = targetView;
                sheetHandler.secondaryView = null;
            }
            attachedFragment.onCollectionClicked(resourceItem);
        }
    }

    @Override
    public final void onActionFinished() {
        confirmDialog.dismiss();
        this.successDialog.show();
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Before a view exists there is nothing to pause or resume, so the event is ignored;
        // otherwise visibility maps to ON_RESUME or ON_PAUSE.
        if (this.rootView == null) {
            return;
        }
        LifecycleHolder lifecycleState = this.lifecycleRegistry;
        if (isVisible) {
            lifecycleState.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleState.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public final int getMenuResource() {
        CollectionEntity collection = ((CollectionState) getPresenter().state).collection;
        // Reads as (id > 0 and no sourceCollectionId) or type minus one. Example: id 5 with a
        // source id set, and not type minus one, gives 0.
        if (collection.id > 0 && collection.sourceCollectionId == null || collection.isTypeMinusOne()) {
            return R.menu.menu_collection_detail;
        }
        return 0;
    }

    @Override
    public final int getLayoutResource() {
        return 2131559139;
    }

    /**
     * Stops the search spinner. Existing results make the menu button hide, while no results let
     * updateEmptyState decide by scroll position and type.
     */
    @Override
    public final void onSearchResultsChanged(boolean hasSearchResults) {
        searchInput.setLoading(false);
        updateEmptyState(!hasSearchResults);
    }

    /**
     * Binds the widgets in an order the rest depends on: the tag must be set before onClick can
     * read it, and presenter.view must be assigned before the type-three check, which only runs
     * while a view is attached.
     */
    @Override
    public final void initViews(View rootView) {
        ResultsAdapter resultsAdapter = this.adapter;

        if (this.recyclerView != null) {
            recyclerView.setAdapter(resultsAdapter);
        }
        this.searchInput = rootView.findViewById(R.id.mtui_win_search);
        this.searchInput.setInputListener(this);

        this.menuButton = rootView.findViewById(R.id.menu_details_button);

        this.progressLayout = rootView.findViewById(R.id.mtui_auto_scroll_list);
        this.placeholderLayout = rootView.findViewById(R.id.mtui_item_header_control_container);

        boolean shareButtonSource = getCollectionItem().id > 0;
        // Example: id 42 gives tag 1, while id 0 or below gives tag 2; the switch then sets the
        // matching title and icon resources.
        short shareButtonType = shareButtonSource ? (short) 1 : 2;
        this.menuButton.setTag(shareButtonType);

        this.menuButton.setOnClickListener(this);

        switch (shareButtonType) {
            case 1:
                menuButton.setTitleText(R.string.tr_ui_start_dictionary);
                menuButton.setIconDrawable(R.drawable.ic_drag);
                break;
            case 2:
                menuButton.setTitleText(R.string.tr_ui_open_collection);
                menuButton.setIconDrawable(R.drawable.controls_share_ui);
                break;
        }

        CollectionItem listPresenter = getPresenter();

        listPresenter.view = this;

        CollectionItem strategy = getPresenter();
        MtUiTextInput itemInput = searchInput;
        strategy.updateQuery(itemInput == null ? null : itemInput.getInputText());
        if (strategy.view != null) {
            CollectionState itemState = (CollectionState) strategy.state;
            CollectionEntity presentCollection = itemState.collection;
            if (presentCollection.isTypeThree()) {
                ((CollectionDetailFragment) strategy.view).requestItemUpdate();
            }
        }

        CollectionFragment collectionLister = this.listener;
        if (collectionLister != null) {
            CollectionEntity presentCollection = getCollectionItem();
            YaToolBarHistory history = collectionLister.toolbar;
            if (history != null) {
                // Sharing shows in the parent's toolbar except for types three, minus one and
                // zero; a missing toolbar is only logged.
                boolean canShareCollection = (presentCollection.isTypeThree() || presentCollection.isTypeMinusOne() || presentCollection.isTypeZero()) ? false : true;
                history.setShareVisibility(canShareCollection);
            } else {
                Logger.error("Required value was null.");
            }
        }
    }
}
