/*
 * View model for a list of collections with CREATED, SUBSCRIPTIONS and POPULAR sections. The
 * constructor pairs each mutable state flow with a read-only view: three lists, two Boolean flags,
 * the selected section name and an index. It then starts a startup block and a combine over the
 * three list flows. selectSection turns a section name into a kind and reports an analytics event
 * when the section changes. It then sets the index flow to the row where that section begins,
 * using getItemCount and getHeaderCount. requestCollections asks the sync manager to load and
 * queues the collection and subscription database queries.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.collection.ArrayMap;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.LinkedHashMap;
import java.util.List;

import ru.yandex.translate.core.TranslateApp;

public final class CollectionListViewModel extends ViewModel implements ObserverOwner {
    public final CoroutineDispatcher navigator;
    public final kotlinx.coroutines.flow.StateFlow authState;
    public final kotlinx.coroutines.flow.StateFlow indexState;
    public SectionKind currentSection;
    public final kotlinx.coroutines.flow.SharedFlow pageSizeState;
    public final MutableSharedFlow pageSizes;
    public final kotlinx.coroutines.flow.StateFlow loadingState;
    public final boolean isAuthorized;
    public final SectionSource section;
    public final ObserverRegistry collectionsRepository;
    public final kotlinx.coroutines.flow.StateFlow recentState;
    public final MutableStateFlow authFlow;
    public final MutableStateFlow popularFlow;
    public final SyncManager analytics;
    public final CollectionCreator repository;
    public final MutableStateFlow loadingFlow;
    public final LinkedHashMap sectionsByKey;
    public final MutableStateFlow sectionFlow;
    public final MutableStateFlow subscriptionsFlow;
    public final kotlinx.coroutines.flow.StateFlow sectionState;
    public final kotlinx.coroutines.flow.StateFlow subscriptionsState;
    public final MutableStateFlow selectedFlow;
    public final MutableStateFlow recentFlow;
    public final kotlinx.coroutines.flow.StateFlow selectedState;
    public final CollectionDialogReporter session;
    public final MutableStateFlow indexFlow;
    public final kotlinx.coroutines.flow.StateFlow popularState;
    // The names the combine over the three lists (TaggedSuspendLambda kind 1) reads these flows by:
    // the flag for no own collections (the Boolean flow that is not the loading flag), the section
    // shown, and the selected section key.
    public final MutableStateFlow emptyStateFlow;
    /**
     * This is the same object as sectionFlow, so a write through either one is seen through both.
     */
    public final MutableStateFlow activeSectionFlow;
    public final SectionStore sectionStore;

    /** Read access to the selected section's key. */
    public static final class SectionStore {
        public final kotlinx.coroutines.flow.StateFlow selectedKey;

        public SectionStore(kotlinx.coroutines.flow.StateFlow selectedKey) {
            this.selectedKey = selectedKey;
        }
    }

    public CollectionListViewModel(CollectionCreator repository, ObserverRegistry collectionsRepository, SyncManager analytics, SectionSource section, CollectionDialogReporter session, boolean isAuthorized, CoroutineDispatcher navigator) {
        this.repository = repository;
        this.collectionsRepository = collectionsRepository;
        this.analytics = analytics;
        this.section = section;
        this.session = session;
        this.isAuthorized = isAuthorized;
        this.navigator = navigator;
        sectionsByKey = new LinkedHashMap();
        MutableStateFlow subscriptionsFlow2 = StateFlowKt.MutableStateFlow(EmptyValues.EMPTY);
        subscriptionsFlow = subscriptionsFlow2;
        subscriptionsState = FlowKt.asStateFlow(subscriptionsFlow2);
        MutableStateFlow popularFlow2 = StateFlowKt.MutableStateFlow(EmptyValues.EMPTY);
        popularFlow = popularFlow2;
        popularState = FlowKt.asStateFlow(popularFlow2);
        MutableStateFlow recentFlow2 = StateFlowKt.MutableStateFlow(EmptyValues.EMPTY);
        recentFlow = recentFlow2;
        recentState = FlowKt.asStateFlow(recentFlow2);
        MutableStateFlow authFlow2 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        authFlow = authFlow2;
        authState = FlowKt.asStateFlow(authFlow2);
        MutableStateFlow selectedFlow2 = StateFlowKt.MutableStateFlow(EmptyValues.EMPTY);
        selectedFlow = selectedFlow2;
        selectedState = FlowKt.asStateFlow(selectedFlow2);
        // The section starts as CREATED, the name selectSection uses for kind 1.
        MutableStateFlow sectionFlow2 = StateFlowKt.MutableStateFlow("CREATED");
        sectionFlow = sectionFlow2;
        sectionState = FlowKt.asStateFlow(sectionFlow2);
        MutableStateFlow loadingFlow2 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loadingFlow = loadingFlow2;
        loadingState = FlowKt.asStateFlow(loadingFlow2);
        // -1 is the value until the first selectSection call completes.
        MutableStateFlow indexFlow2 = StateFlowKt.MutableStateFlow(-1);
        indexFlow = indexFlow2;
        indexState = FlowKt.asStateFlow(indexFlow2);
        // This is the auth flow itself, not a copy, so emptyStateFlow and authFlow always hold the
        // same value.
        emptyStateFlow = authFlow2;
        activeSectionFlow = sectionFlow2;
        sectionStore = new SectionStore(sectionState);
        // Replay 0 with one extra buffer slot and DROP_OLDEST means emitting never suspends. New
        // collectors get no past value, and a slow collector sees only the newest page size.
        MutableSharedFlow deferred2 = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        pageSizes = deferred2;
        pageSizeState = FlowKt.asSharedFlow(deferred2);
        currentSection = SectionKind.DEFAULT;
        // Both coroutines are started with the scope that StateFlowFactory.scopeOf returns for
        // this view model.
        yqb.A(ComposableLambdas.create(new StartupBlock((byte) 26, null, this)), StateFlowFactory.scopeOf(this));
        yqb.A(ColorUtils2.combine(subscriptionsFlow2, popularFlow2, recentFlow2, new TaggedSuspendLambda((byte) 1, null, this)), StateFlowFactory.scopeOf(this));
    }

    /**
     * Counts the rows before the second section: the subscriptions list size, plus one, plus one
     * when that list has at most i2 items and the popular list is empty, plus one more when
     * authorized. Example: authorized with 3 subscriptions gives 0+1+3+1 = 5. Unauthorized with 1
     * subscription and no popular items gives 1+1+1 = 3.
     */
    public final int getItemCount() {
        int i = 1;
        int i2 = this.isAuthorized ? 1 : 2;
        List list = (List) this.subscriptionsState.getValue();
        List list2 = (List) this.popularState.getValue();
        int size = list.size() - i2;
        if (size > 0 || !list2.isEmpty()) {
            i = 0;
        }
        if (this.isAuthorized) {
            i++;
        }
        return i + ((ImmutableList) this.subscriptionsFlow.getValue()).size() + 1;
    }

    /**
     * An empty popular list takes no rows; otherwise its size plus two, so 4 items give 6.
     */
    public final int getHeaderCount() {
        if (((ImmutableList) this.popularFlow.getValue()).isEmpty()) {
            return 0;
        }
        return ((ImmutableList) this.popularFlow.getValue()).size() + 2;
    }

    /**
     * A null name reports a failure and returns without touching the index or section flows.
     */
    public final void selectSection(String str) {
        int collectionTypeName;
        if (str == null) {
            Logger4.fail("Required value was null.");
            return;
        }
        if (str == null) {
            Logger4.logWarning("Name is null");
            collectionTypeName = 0;
        } else if (str.equals("CREATED")) {
            collectionTypeName = 1;
        } else if (str.equals("SUBSCRIPTIONS")) {
            collectionTypeName = 2;
        } else if (str.equals("POPULAR")) {
            collectionTypeName = 3;
        } else {
            Logger4.fail("No enum constant ru.yandex.mt.translate.collections.CollectionSection.".concat(str));
            collectionTypeName = 0;
        }
        // The event is sent only when the kind maps to a different section than the current one,
        // so reselecting the shown section reports nothing.
        if (!Equality.areEqual(this.sectionFlow.getValue(), MapUtils.collectionTypeName(collectionTypeName))) {
            CollectionDialogReporter collectionDialogReporter = this.session;
            TranslateAnalytics translateAnalytics = collectionDialogReporter.eventTracker;
            ArrayMap params = Analytics.newParams(translateAnalytics, 0);
            params.put("ucid", translateAnalytics.ucidProvider.getUcid());
            params.put("sid", TranslateApp.sessionId);
            String str2;
            // Any sectionKind result other than 0, 1 or 2 returns early, leaving the index and
            // section unchanged.
            int kind = JsonHelper.sectionKind(collectionTypeName);
            if (kind == 0) {
                str2 = TranslateAnalytics.collectionTypeName(1, true);
            } else if (kind == 1) {
                str2 = TranslateAnalytics.collectionTypeName(2, true);
            } else if (kind == 2) {
                str2 = TranslateAnalytics.collectionTypeName(1, false);
            } else {
                Logger4.unreachable();
                return;
            }
            // A missing label also returns before the index and section are updated.
            if (str2 == null) {
                Logger4.fail("Required value was null.");
                return;
            }
            // Adds the section label to the params, which already hold the ucid and the app
            // session id, and tracks the event collection_filter_select_section.
            JsonHelper.putAndTrack(params, "section", str2, "collection_filter_select_section", params);
        }
        // A kind that compares at or past 2 starts after getItemCount rows, and at or past 3 it
        // also skips getHeaderCount rows. Example: with counts of 5 and 6, a kind past both
        // thresholds gets index 11.
        int collectionsStartIndex2 = JsonHelper.compare(collectionTypeName, 2) >= 0 ? getItemCount() + 0 : 0;
        if (JsonHelper.compare(collectionTypeName, 3) >= 0) {
            collectionsStartIndex2 += getHeaderCount();
        }
        this.indexFlow.setValue(collectionsStartIndex2);
        // The stored name comes from CollectionEnumMappings, while the change check above used
        // MapUtils.
        this.sectionFlow.setValue(CollectionEnumMappings.collectionTypeName(collectionTypeName));
    }

    public final void requestCollections() {
        this.analytics.loadTop();
        // This cast requires the injected ObserverRegistry to be a ListController; any other
        // implementation throws ClassCastException here.
        ListController listController = (ListController) this.collectionsRepository;
        DatabaseManager databaseManager = listController.database;
        // The collection query is built with the current history-enabled setting, read at the
        // moment of the request.
        databaseManager.submitQuery("collectionList", "collectionListModelCollectionRequest", new CursorCallable(databaseManager, ((AppSettings2) listController.settings).isHistoryEnabled(), (byte) 0));
        DatabaseManager databaseManager2 = listController.database;
        databaseManager2.submitQuery("subscriptionList", "collectionListModelSubscriptionRequest", new CollectionStatusQuery(databaseManager2, (byte) 2));
    }
}
