/*
 * Holds the screen state for one collection and publishes it through StateFlows and SharedFlows
 * that the UI collects. The constructor classifies the collection once into a launch type from 1
 * to 5, and that type fixes the display mode, menu visibility and any menu opened on entry. It
 * also starts three viewModelScope pipelines: a callback-flow observer, a combine of the public
 * flag with flowSource, and a debounced search over the query and dictionary state. Item edits are
 * written to contentItemsState first and then persisted in launched coroutines. Reload and bulk
 * updates run on ioDispatcher, and analytics open and close events bracket the ViewModel's life.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlowKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionViewModel extends ViewModel {
    public boolean pendingUpdate;
    /**
     * Null until assigned elsewhere. While it is null, currentState() falls back to
     * initialCollection, so every value computed in the constructor is based on initialCollection.
     */
    public CollectionEntity loadedCollection;
    public final long uid;
    public final CollectionEntity initialCollection;
    public final DispatcherHolder abtManager;
    public final CollectionUpdater collectionUpdater;
    public final FavoritesHelper favoritesHelper;
    public final CollectionLanguages navigator;
    public final CollectionsStore collectionsStore;
    public final CollectionRouter router;
    public final ComponentDependencies componentDependencies;
    public final TimeSource timeSource;
    public final CollectionDialogReporter analytics;
    public final SelectionStore dispatcher;
    public final DictionaryManager dictionaryManager;
    public final ObserverRegistry observerRegistry;
    public final FlowSource flowSource;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher defaultDispatcher;
    public boolean dataVersionChanged;
    public final ArrayList viewItems;
    public final ArrayList indexLists;
    /**
     * 1 is favorites, 2 is an own collection with records, 3 is broken, 4 is subscribed and 5 is
     * anything else. It is fixed at construction, so a later loadedCollection does not reclassify
     * the screen.
     */
    public final int launchType;
    /**
     * In each xState/x pair both fields hold the same MutableStateFlow, so the public name is
     * writable too. Only content, loading, owner, popup and uiState are exposed read-only through
     * asStateFlow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow queryState;
    public final kotlinx.coroutines.flow.MutableStateFlow query;
    public final kotlinx.coroutines.flow.MutableStateFlow itemsState;
    public final kotlinx.coroutines.flow.MutableStateFlow items;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedState;
    public final kotlinx.coroutines.flow.MutableStateFlow selected;
    public final kotlinx.coroutines.flow.MutableStateFlow errorState;
    public final kotlinx.coroutines.flow.MutableStateFlow error;
    public final kotlinx.coroutines.flow.MutableStateFlow contentItemsState;
    public final kotlinx.coroutines.flow.MutableStateFlow contentItems;
    public final kotlinx.coroutines.flow.MutableStateFlow counterState;
    public final kotlinx.coroutines.flow.MutableStateFlow counter;
    /**
     * Both shared flows have no replay and no buffer. An emit with no subscriber is lost, and an
     * emit with subscribers suspends until each of them has taken the value.
     */
    public final kotlinx.coroutines.flow.SharedFlow eventQueue;
    public final kotlinx.coroutines.flow.SharedFlow events;
    public final kotlinx.coroutines.flow.SharedFlow clickEvents;
    public final kotlinx.coroutines.flow.SharedFlow clicks;
    public final kotlinx.coroutines.flow.MutableStateFlow contentState;
    public final kotlinx.coroutines.flow.StateFlow content;
    public final kotlinx.coroutines.flow.MutableStateFlow loadingState;
    public final kotlinx.coroutines.flow.StateFlow loading;
    public final kotlinx.coroutines.flow.MutableStateFlow ownerState;
    public final kotlinx.coroutines.flow.StateFlow owner;
    public final kotlinx.coroutines.flow.MutableStateFlow isPublicState;
    /**
     * Derived from launchType: types 1, 2 and 4 give 2, type 5 gives 3, and type 3 (broken) gives
     * 1.
     */
    public final int displayMode;
    /**
     * True only for launch types 1 and 2, that is, favorites or the user's own collection.
     */
    public final boolean showMenu;
    public final boolean isFavoritesCollection;
    public SheetMode sheetMode;
    public final CollectionsStoreBinding collectionsBinding;
    public final kotlinx.coroutines.flow.MutableStateFlow bannerState;
    public final kotlinx.coroutines.flow.MutableStateFlow banner;
    public final kotlinx.coroutines.flow.MutableStateFlow tooltipState;
    public final kotlinx.coroutines.flow.MutableStateFlow tooltip;
    public final kotlinx.coroutines.flow.MutableStateFlow menuState;
    public final kotlinx.coroutines.flow.MutableStateFlow menu;
    public final kotlinx.coroutines.flow.MutableStateFlow expandedState;
    public final kotlinx.coroutines.flow.MutableStateFlow expanded;
    public final kotlinx.coroutines.flow.MutableStateFlow scrollState;
    public final kotlinx.coroutines.flow.MutableStateFlow scroll;
    public final kotlinx.coroutines.flow.MutableStateFlow popupState;
    public final kotlinx.coroutines.flow.StateFlow popup;
    public final kotlinx.coroutines.flow.MutableStateFlow dictionaryState;
    public final kotlinx.coroutines.flow.MutableStateFlow uiStateHolder;
    public final kotlinx.coroutines.flow.StateFlow uiState;

    public CollectionViewModel(long uid, CollectionEntity initialCollection, DispatcherHolder abtManager, CollectionUpdater collectionUpdater, FavoritesHelper favoritesHelper, CollectionLanguages navigator, CollectionsStore collectionsStore, CollectionRouter router, ComponentDependencies componentDependencies, TimeSource timeSource, CollectionDialogReporter analytics, SelectionStore dispatcher, DictionaryManager dictionaryManager, ObserverRegistry observerRegistry, FlowSource flowSource, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
        this.uid = uid;
        this.initialCollection = initialCollection;
        this.abtManager = abtManager;
        this.collectionUpdater = collectionUpdater;
        this.favoritesHelper = favoritesHelper;
        this.navigator = navigator;
        this.collectionsStore = collectionsStore;
        this.router = router;
        this.componentDependencies = componentDependencies;
        this.timeSource = timeSource;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        this.dictionaryManager = dictionaryManager;
        this.observerRegistry = observerRegistry;
        this.flowSource = flowSource;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
        // Used only to set showMenu to true.
        boolean z = true;
        this.dataVersionChanged = true;
        this.viewItems = new ArrayList<>();
        this.indexLists = new ArrayList<>();
        CollectionEntity collectionEntity = currentState();
        Integer zero = 0;
        boolean isFavorites = collectionEntity.isFavorites();
        // An own collection needs at least one record and must be neither favorites nor
        // subscribed. An empty own collection falls into the else branch and becomes type 5 unless
        // it is broken or subscribed.
        boolean hasRecords = collectionEntity.count > 0L;
        boolean isSubscribed = collectionEntity.isSubscribed();
        boolean ownCollection = hasRecords && !isFavorites && !isSubscribed;
        // Collection kind; its ordinal selects the menu type in collectionStateFor
        int type;
        if (isFavorites) {
            type = 1;
        } else if (ownCollection) {
            type = 2;
        } else {
            boolean isBroken = collectionEntity.isBroken();
            boolean subscribed = collectionEntity.isSubscribed();
            // Broken is checked before subscribed, so a broken subscribed collection gets type 3.
            type = isBroken ? 3 : subscribed ? 4 : 5;
        }
        this.launchType = type;
        this.queryState = StateFlowKt.MutableStateFlow("");
        this.query = this.queryState;
        java.util.List emptyItems = kotlin.collections.CollectionsKt.emptyList();
        this.itemsState = StateFlowKt.MutableStateFlow(emptyItems);
        this.items = this.itemsState;
        this.selectedState = StateFlowKt.MutableStateFlow(emptyItems);
        this.selected = this.selectedState;
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.error = this.errorState;
        this.contentItemsState = StateFlowKt.MutableStateFlow(ItemsList.EMPTY);
        this.contentItems = this.contentItemsState;
        this.counterState = StateFlowKt.MutableStateFlow(zero);
        this.counter = this.counterState;
        this.eventQueue = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = this.eventQueue;
        this.clickEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.clicks = this.clickEvents;
        this.contentState = StateFlowKt.MutableStateFlow(CollectionContentState.EMPTY);
        this.content = FlowKt.asStateFlow(this.contentState);
        Boolean no = Boolean.FALSE;
        this.loadingState = StateFlowKt.MutableStateFlow(no);
        this.loading = FlowKt.asStateFlow(this.loadingState);
        // Favorites get the DefaultOwner marker, and every other collection is owned by a
        // NamedUser built from authorName. closeCollection relies on this split.
        this.ownerState = StateFlowKt.MutableStateFlow(currentState().isFavorites() ? DefaultOwner.INSTANCE : new NamedUser(currentState().authorName));
        this.owner = FlowKt.asStateFlow(this.ownerState);
        this.isPublicState = StateFlowKt.MutableStateFlow(currentState().isPublic);
        int typeOrdinal = this.launchType - 1;
        // Worked example: launchType 5 gives ordinal 4, which is not 0, 1 or 3 but equals 4, so
        // displayMode is 3. launchType 3 gives ordinal 2, so displayMode falls to 1.
        this.displayMode = typeOrdinal != 0 && typeOrdinal != 1 && typeOrdinal != 3 ? typeOrdinal != 4 ? 1 : 3 : 2;
        int menuOrdinal = this.launchType - 1;
        this.showMenu = menuOrdinal != 0 && menuOrdinal != 1 ? false : z;
        this.isFavoritesCollection = currentState().isFavorites();
        this.sheetMode = SheetMode.HIDE;
        kotlinx.coroutines.flow.MutableStateFlow storeState = collectionsStore.itemsState;
        this.collectionsBinding = new CollectionsStoreBinding(storeState, this, (byte) 3);
        this.bannerState = StateFlowKt.MutableStateFlow(BannerVisibility.HIDE);
        this.banner = this.bannerState;
        this.tooltipState = StateFlowKt.MutableStateFlow(TooltipReason.HIDDEN);
        this.tooltip = this.tooltipState;
        this.menuState = StateFlowKt.MutableStateFlow(CollectionStateType.CLOSED);
        this.menu = this.menuState;
        this.expandedState = StateFlowKt.MutableStateFlow(no);
        this.expanded = this.expandedState;
        this.scrollState = StateFlowKt.MutableStateFlow(zero);
        this.scroll = this.scrollState;
        this.popupState = StateFlowKt.MutableStateFlow(CollectionPopup.HIDDEN);
        this.popup = FlowKt.asStateFlow(this.popupState);
        this.dictionaryState = dictionaryManager.eventSink.stateFlow;
        // This must come after isPublicState is initialized, because toUiState reads it. The first
        // state passes false as its leading flag.
        this.uiStateHolder = StateFlowKt.MutableStateFlow(toUiState(false));
        this.uiState = FlowKt.asStateFlow(this.uiStateHolder);
        // Every collector here is launched in viewModelScope, so all of them are cancelled when
        // the ViewModel is cleared.
        FlowKt.launchIn(FlowKt.callbackFlow(new CollectionObserveBlock(this, null)), ViewModelKt.getViewModelScope(this));
        kotlinx.coroutines.flow.Flow sourceFlow = flowSource.observe();
        CombineBlock combineBlock = new CombineBlock(this, null);
        // combine emits only after both the public flag and the source have each produced a value,
        // and then again whenever either of them changes.
        FlowKt.launchIn(FlowKt.combine(this.isPublicState, sourceFlow, combineBlock), ViewModelKt.getViewModelScope(this));
        // query is debounced by 100 ms, so fast typing produces one search for the last text.
        // combine also waits for dictionaryState, and mapLatest cancels a running
        // SearchResultBlock when a newer combination arrives.
        kotlinx.coroutines.flow.Flow searchFlow = FlowKt.mapLatest(FlowKt.combine(FlowKt.debounce(this.query, 100L), FlowKt.flowOf(kotlin.Unit.INSTANCE), this.dictionaryState, new SearchCombiner(4, null)), new SearchResultBlock(this, null));
        CollectionSearchAction searchAction = new CollectionSearchAction(this, null);
        FlowKt.launchIn(FlowKt.onEach(searchFlow, searchAction), ViewModelKt.getViewModelScope(this));
        CollectionEntity openedCollection = currentState();
        analytics.eventTracker.reportCollectionDetailOpen(openedCollection);
        // Only a broken collection opens its menu on entry. For it, collectionStateFor(3) yields
        // COLLECTION_COMMON_BROKEN.
        if (this.launchType == 3) {
            this.menu.setValue(collectionStateFor(this.launchType));
        }
    }

    /**
     * Maps a launch type to its menu: 1 gives FAVORITES_MENU, 2 CURRENT_USER, 3 BROKEN, 4
     * SUBSCRIBED and 5 UNSUBSCRIBED. Any other value is reported and returns null.
     */
    public static CollectionStateType collectionStateFor(int launchType) {
        int type = launchType - 1;
        if (type != 0) {
            if (type == 1) {
                return CollectionStateType.COLLECTION_CURRENT_USER;
            }
            if (type == 2) {
                return CollectionStateType.COLLECTION_COMMON_BROKEN;
            }
            if (type == 3) {
                return CollectionStateType.COLLECTION_COMMON_SUBSCRIBED;
            }
            if (type == 4) {
                return CollectionStateType.COLLECTION_COMMON_UNSUBSCRIBED;
            }
            ErrorReporter.report();
            return null;
        }
        return CollectionStateType.FAVORITES_MENU;
    }

    @Override
    protected final void onCleared() {
        CollectionEntity collectionEntity = currentState();
        this.analytics.eventTracker.reportCollectionDetailClose(collectionEntity);
    }

    public final void hidePopup() {
        this.popupState.setValue(CollectionPopup.HIDDEN);
    }

    /**
     * Builds the UI flags from currentState() and the public flag. The own-collection flag
     * (records, not favorites, not subscribed) fills both the seventh and the last slots. The
     * fourth slot needs a server id on a collection that is neither broken nor favorites.
     */
    public final UiState toUiState(boolean z) {
        boolean isBroken = currentState().isBroken();
        boolean hasServerId = currentState().hasServerId();
        boolean z2 = currentState().count > 0L;
        boolean booleanValue = (Boolean) this.isPublicState.getValue();
        boolean isFavorites = currentState().isFavorites();
        boolean isSubscribed = currentState().isSubscribed();
        boolean z3 = z2 && !isFavorites && !isSubscribed;
        boolean z4 = booleanValue || isSubscribed;
        boolean z6 = (!hasServerId || isBroken || isFavorites) ? false : true;
        boolean z7 = z2 && !isSubscribed;
        boolean z8 = z2 && isSubscribed;
        return new UiState(z, z2, z4, z6, isBroken, booleanValue, z3, z7, z8, z3);
    }

    public final void removeItem(CollectionRecordItem collectionItem, ViewPlacement viewPlacement) {
        // Reads the record list held by the current content value. Every entry with the removed
        // item's id is dropped, not just the first one.
        Iterable iterable = ((ConfigProvider) this.contentItemsState.getValue()).getConfig();
        ArrayList list = new ArrayList<>();
        for (Object item : iterable) {
            if (((CollectionRecordItem) item).id != collectionItem.id) {
                list.add(item);
            }
        }
        // The list is updated before the removal coroutine runs, so the UI drops the item at once
        // whatever the outcome of CollectionItemRemoval.
        setItems(list);
        // EmptyCoroutineContext keeps this on the scope's own dispatcher rather than ioDispatcher,
        // unlike reload and bulk updates.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionItemRemoval(this, collectionItem, viewPlacement, null));
    }

    public final CollectionEntity currentState() {
        CollectionEntity collectionEntity = this.loadedCollection;
        if (collectionEntity == null) {
            return this.initialCollection;
        }
        return collectionEntity;
    }

    /**
     * Always resets the menu to CLOSED. It then persists only when the owner is a NamedUser,
     * because a DefaultOwner yields an empty name and fails the length check.
     */
    public final void closeCollection() {
        this.menuState.setValue(CollectionStateType.CLOSED);
        UserState userState = (UserState) this.owner.getValue();
        String str;
        if (userState instanceof NamedUser) {
            str = ((NamedUser) userState).name;
        } else {
            // Any owner type other than the two known ones is reported, and the method returns
            // without an update.
            if (!(userState instanceof DefaultOwner)) {
                ErrorReporter.report();
                return;
            }
            str = "";
        }
        // Only launch type 2, the user's own collection, writes back the owner name and the
        // current public flag through collectionUpdater.
        if (this.launchType == 2 && str.length() > 0) {
            CollectionEntity currentState = currentState();
            boolean isPublic = (Boolean) this.isPublicState.getValue();
            this.collectionUpdater.update(currentState, str, isPublic);
        }
    }

    public final void reloadCollection() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        ReloadBlock reloadBlock = new ReloadBlock(this, null, (byte) 0);
        BuildersKt.launch(scope, this.ioDispatcher, CoroutineStart.DEFAULT, reloadBlock);
    }

    /**
     * Closes the menu first, which may also persist the collection. It then replaces indexLists
     * with the given list and runs UpdateItemsBlock on ioDispatcher.
     */
    public final void updateItems(List list) {
        closeCollection();
        ArrayList arrayList = this.indexLists;
        arrayList.clear();
        arrayList.addAll((Collection) list);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        UpdateItemsBlock updateItemsBlock = new UpdateItemsBlock(list, this, null);
        BuildersKt.launch(scope, this.ioDispatcher, CoroutineStart.DEFAULT, updateItemsBlock);
    }

    /**
     * Wraps a snapshot copy of the list, so later changes to the caller's list do not reach the
     * published content.
     */
    public final void setItems(List list) {
        ItemsList itemsList = new ItemsList(kotlin.collections.CollectionsKt.toList((Iterable) list));
        this.contentItemsState.setValue(itemsList);
    }
}
