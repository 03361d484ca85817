/*
 * Holds the screen state for one collection's history list: query, filter, sort flag, shown items,
 * selection, count, scroll position and load state live in state flows, while one-shot UI events
 * go through shared flows. Several paired fields point at the same flow object, so a write through
 * one is seen through the other. The constructor combines query, sort flag and refresh requests,
 * debounces them and reloads the list, starts an initial load, and listens to the global
 * history-change flow. Deleting an item updates the shown list at once, then launches a coroutine
 * and reports an analytics event. updateItems publishes a list together with its count and, in
 * some cases, a scroll target.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.collection.ArrayMap;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.yandex.translate.core.TranslateApp;
import unnamed.histlambda.CoroutineTask;
import unnamed.histlambda.ListLoadingLambda;
import unnamed.histlambda.OwnerEmitLambda;
import unnamed.histlambda.SessionSyncCoroutine;
import unnamed.histlambda.MappedFlow;

public final class CollectionHistoryViewModel extends ViewModel {
    public boolean isLoading;
    /**
     * Also used by updateItems as the id of the item to scroll to; 0 or below turns that off.
     */
    public final long collectionId;
    public final HistoryRepository repository;
    public final LocalDataSource localSource;
    public final ResourceHolder resourceHolder;
    public final RemoteDataSource remoteSource;
    public final EventSource eventSource;
    public final CacheStore cacheStore;
    public final TranslationTracker translationTracker;
    public final Pipeline pipeline;
    public final HistorySettings settingsHolder;
    public final AnalyticsHolder reporter;
    public final ByteHolder byteHolder;
    public final SavedStateHandle savedStateStore;
    /**
     * Search query, starting as an empty string; systemFlowRef is the same flow.
     */
    public final MutableStateFlow systemFlow;
    public final MutableStateFlow systemFlowRef;
    public final MutableStateFlow filterFlow;
    public final StateFlow filterState;
    /**
     * Sort flag; showStatusRef is the same flow.
     */
    public final MutableStateFlow showStatus;
    public final MutableStateFlow showStatusRef;
    /**
     * Shown items, empty at first; markFlowRef is the same flow.
     */
    public final MutableStateFlow markFlow;
    public final MutableStateFlow markFlowRef;
    public final MutableStateFlow selectionFlag;
    public final StateFlow selectionState;
    /**
     * Event flows built with replay 0 and no buffer lose emissions made while nobody collects, and
     * an emit suspends until current collectors take it.
     */
    public final MutableSharedFlow actionEvents;
    public final MutableSharedFlow actions;
    public final MutableSharedFlow dialogEvents;
    public final MutableSharedFlow dialogs;
    public final MutableStateFlow progressFlag;
    public final MutableStateFlow progress;
    public final MutableStateFlow settingsFlow;
    public final MutableStateFlow pendingFlag;
    public final MutableStateFlow pending;
    public final MutableSharedFlow toastEvents;
    public final MutableSharedFlow toasts;
    public final MutableSharedFlow scrollEvents;
    public final MutableSharedFlow scrolls;
    /**
     * Unlike the other event flows it has one buffer slot with DROP_OLDEST, so emit never suspends
     * and a lagging collector sees only the newest value.
     */
    public final MutableSharedFlow replayEvents;
    public final MutableSharedFlow replayed;
    /**
     * Feeds combine in the constructor; combine waits for every source to emit once, so the reload
     * pipeline stays silent until the first emission here.
     */
    public final MutableSharedFlow refreshEvents;
    public RemovalAction removalAction;
    public final MutableSharedFlow removalEvents;
    public final MutableSharedFlow removals;
    /**
     * Size of the last list given to updateItems; itemCountState is the same flow.
     */
    public final MutableStateFlow itemCount;
    public final MutableStateFlow itemCountState;
    /**
     * Index set by updateItems; it keeps its previous value when no matching item is found.
     */
    public final MutableStateFlow scrollPosition;
    public final MutableStateFlow scrollPositionState;
    /**
     * Starts at NONE; loadState is its read-only view.
     */
    public final MutableStateFlow loadStateFlow;
    public final StateFlow loadState;
    /** Whether the title menu is shown: onTitleMenuClicked sets it. */
    public final MutableStateFlow dialogVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Whether the delete-all confirmation is shown: onDeleteAllHistoryDismissed clears it. */
    public final MutableStateFlow menuVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Every flow field is assigned before combine and launchIn read them, so the subscriptions
     * below must stay after those assignments.
     */
    public CollectionHistoryViewModel(long collectionId, HistoryRepository repository, LocalDataSource localSource, ResourceHolder resourceHolder, RemoteDataSource remoteSource, EventSource eventSource, CacheStore cacheStore, TranslationTracker translationTracker, Pipeline pipeline, HistorySettings settingsHolder, AnalyticsHolder reporter, ByteHolder byteHolder, SavedStateHandle savedStateStore) {
        this.collectionId = collectionId;
        this.repository = repository;
        this.localSource = localSource;
        this.resourceHolder = resourceHolder;
        this.remoteSource = remoteSource;
        this.eventSource = eventSource;
        this.cacheStore = cacheStore;
        this.translationTracker = translationTracker;
        this.pipeline = pipeline;
        this.settingsHolder = settingsHolder;
        this.reporter = reporter;
        this.byteHolder = byteHolder;
        this.savedStateStore = savedStateStore;
        MutableStateFlow queryFlow = StateFlowKt.MutableStateFlow("");
        this.systemFlow = queryFlow;
        this.systemFlowRef = queryFlow;
        // Null when nothing is stored under that key, in which case the filter starts at ALL.
        HistoryFilter savedFilter = (HistoryFilter) savedStateStore.get("SELECTED_COLLECTION_HISTORY_FILTER");
        MutableStateFlow filter = StateFlowKt.MutableStateFlow(savedFilter == null ? HistoryFilter.ALL : savedFilter);
        this.filterFlow = filter;
        this.filterState = FlowKt.asStateFlow(filter);
        // Casts settingsHolder.store to AppSettings2, so a store of another type throws
        // ClassCastException; the flag defaults to true when the preference is absent.
        MutableStateFlow sortFlow = StateFlowKt.MutableStateFlow(((AppSettings2) settingsHolder.store).prefs.getBoolean("is_history_sorted_by_create_time", true));
        this.showStatus = sortFlow;
        this.showStatusRef = sortFlow;
        MutableStateFlow itemsFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.markFlow = itemsFlow;
        this.markFlowRef = itemsFlow;
        MutableStateFlow selection = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.selectionFlag = selection;
        this.selectionState = FlowKt.asStateFlow(selection);
        this.actionEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.actions = this.actionEvents;
        this.dialogEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.dialogs = this.dialogEvents;
        this.progressFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.progress = this.progressFlag;
        // Keeps the holder's own changes flow, not a new one, so changes made elsewhere show up
        // here.
        this.settingsFlow = settingsHolder.changes;
        this.pendingFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.pending = this.pendingFlag;
        this.toastEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.toasts = this.toastEvents;
        this.scrollEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.scrolls = this.scrollEvents;
        this.replayEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.replayed = this.replayEvents;
        this.refreshEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.removalAction = RemovalAction.NONE;
        this.removalEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.removals = this.removalEvents;
        this.itemCount = StateFlowKt.MutableStateFlow(0);
        this.itemCountState = this.itemCount;
        this.scrollPosition = StateFlowKt.MutableStateFlow(0);
        this.scrollPositionState = this.scrollPosition;
        MutableStateFlow loadStates = StateFlowKt.MutableStateFlow(LoadState.NONE);
        this.loadStateFlow = loadStates;
        this.loadState = FlowKt.asStateFlow(loadStates);
        // Reload the list whenever the query, the sort order or a refresh request changes
        Flow combinedFlow = FlowKt.combine(this.systemFlowRef, this.showStatusRef, this.refreshEvents, new HistoryQueryTransform(this, null));
        kotlin.time.Duration.Companion appHelper3 = kotlin.time.Duration.Companion;
        // Waits 100 ms of quiet before passing on the latest value, e.g. three keystrokes 30 ms
        // apart lead to one reload 100 ms after the last.
        Flow debouncedFlow = FlowKt.debounce(combinedFlow, 100L);
        // Maps each debounced value through MappedFlow, runs FlowCollectorLambda on the result and
        // collects in viewModelScope, so the pipeline is cancelled when the ViewModel is cleared.
        FlowKt.launchIn(FlowKt.onEach(new MappedFlow(debouncedFlow, this, (byte) 2), new FlowCollectorLambda((byte) 11, null, this)), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        // Initial load, needed because the combined flow emits nothing until refreshEvents first
        // emits.
        loadHistory();
        MutableStateFlow historyChanges = GlobalStates.historyChanges;
        // As a StateFlow, historyChanges hands its current value over as soon as collection
        // starts, so StateCollectorLambda also runs once at startup.
        FlowKt.launchIn(FlowKt.onEach(historyChanges, new StateCollectorLambda((byte) 12, null, this)), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    /**
     * Stores the item in SavedStateHandle for getSelectedItem, shows the list without it at once,
     * then launches ListLoadingLambda and reports a history_delete_entity event tagged menu or
     * swipe.
     */
    public final void deleteItem(HistoryItem item, boolean fromMenu) {
        this.savedStateStore.set("SELECTED_COLLECTION_HISTORY_ITEM", item);
        Iterable iterable = (Iterable) this.markFlowRef.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Filters by id, not equality, so every entry sharing the id goes, e.g. ids [4, 7, 4]
            // minus 4 leave [7].
            if (((HistoryItem) obj).id != item.id) {
                arrayList.add(obj);
            }
        }
        updateItems(arrayList);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListLoadingLambda(this, item, null, (byte) 0));
        this.byteHolder.getClass();
        EventInfo eventInfo = ByteHolder.toEventInfo(item);
        TranslateAnalytics translateAnalytics = this.reporter.analytics;
        String str = fromMenu ? "menu" : "swipe";
        ArrayMap arrayMap = new ArrayMap(0);
        arrayMap.put("ucid", translateAnalytics.ucidProvider.getUcid());
        arrayMap.put("sid", TranslateApp.sessionId);
        TranslateAnalytics.putRecordInfo(arrayMap, eventInfo);
        arrayMap.put("type", str);
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("history_delete_entity", arrayMap);
    }

    /**
     * Linear scan for the first item with this id; with no match it reports noSuchElement and
     * returns null if that call returns.
     */
    public final HistoryItem findItem(long id) {
        for (HistoryItem item : (Iterable<HistoryItem>) this.markFlow.getValue()) {
            if (item.id == id) {
                return item;
            }
        }
        ErrorReporter.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Returns the item deleteItem last stored; if none is stored it reports an error and returns
     * null if that call returns.
     */
    public final HistoryItem getSelectedItem() {
        HistoryItem item = (HistoryItem) this.savedStateStore.get("SELECTED_COLLECTION_HISTORY_ITEM");
        if (item != null) {
            return item;
        }
        ErrorReporter.report("Selected item not stored");
        return null;
    }

    public final void onItemAction(HistoryItem item, ViewPlacement viewPlacement) {
        // A remoteId above 0 picks CoroutineTask, which also gets viewPlacement; 0 or below picks
        // SessionSyncCoroutine.
        if (item.remoteId > 0L) {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, item, viewPlacement, null, (byte) 5));
        } else {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionSyncCoroutine(this, item, null, (byte) 0));
        }
        // Started right after the branch's coroutine, without waiting for it to finish.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OwnerEmitLambda(this, null, (byte) 0));
    }

    /**
     * Persists the flag and updates historyEnabledState first; disabling clears the shown list and
     * reports false, enabling reloads and reports true.
     */
    public final void setHistoryEnabled(boolean enabled) {
        AppSettings2 appSettings2 = (AppSettings2) this.settingsHolder.store;
        appSettings2.setBoolean("is_history_enabled", enabled);
        appSettings2.historyEnabledState.setValue(Boolean.valueOf(enabled));
        AnalyticsHolder analyticsReporter = this.reporter;
        if (!enabled) {
            MutableStateFlow items = this.markFlow;
            items.getClass();
            // Written directly rather than through updateItems, so itemCount and scrollPosition
            // keep their previous values.
            items.setValue(EmptyList.INSTANCE);
            analyticsReporter.analytics.reportHistorySaveEnabled(false);
            return;
        }
        loadHistory();
        analyticsReporter.analytics.reportHistorySaveEnabled(true);
    }

    /**
     * Launches OwnerEmitLambda with byte tag 1 in viewModelScope and returns at once; the
     * constructor and setHistoryEnabled(true) call it.
     */
    public final void loadHistory() {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OwnerEmitLambda(this, null, (byte) 1));
    }

    /**
     * Reports a search event when the query is non-empty, then stores the list and its size; only
     * for an empty query, a non-empty list and a collectionId above 0 does it look for a scroll
     * target.
     */
    public final void updateItems(List list) {
        if (((CharSequence) this.systemFlow.getValue()).length() > 0) {
            this.reporter.analytics.reportHistorySearch();
        }
        this.markFlow.setValue(list);
        Integer count = Integer.valueOf(list.size());
        MutableStateFlow countFlow = this.itemCount;
        countFlow.getClass();
        countFlow.setValue(count);
        // E.g. with collectionId 42 and ids [10, 42, 7] the loop stops at i = 1 and scrollPosition
        // becomes 1; with no match i becomes -1 and the position stays as it was.
        if (((Number) countFlow.getValue()).intValue() != 0 && ((CharSequence) this.systemFlowRef.getValue()).length() == 0) {
            long id = this.collectionId;
            if (id > 0) {
                Iterator it = list.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (((HistoryItem) it.next()).id == id) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i >= 0) {
                    Integer position = Integer.valueOf(i);
                    MutableStateFlow positionFlow = this.scrollPosition;
                    positionFlow.getClass();
                    positionFlow.setValue(position);
                    return;
                }
                return;
            }
            return;
        }
    }
}
