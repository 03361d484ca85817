/*
 * Drives a suggestion list around a SuggestSession that is built from the client, the input
 * factory, the preferences and ioDispatcher. The view model derives StateFlows and SharedFlows
 * from the session's items, progress and language flows and from its own selected context, status
 * and request list. start() must run first, and it only takes effect once: it stores the
 * SuggestContext in selectedState, subscribes the status, suggestion, progress, result and request
 * streams in viewModelScope, and hands the initial query and init tasks to pv8.I. addRequest and
 * applyAction both read that context and do nothing useful while it is still null.
 */
package unnamed;

import androidx.collection.ArrayMap;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import ru.yandex.translate.core.TranslateApp;

// The camera query start begins with (another meaning than the unnamed classes of this name).
import unnamed.suggestvm.ActionContinuation;
import unnamed.suggestvm.CameraEventKeys;
import unnamed.suggestvm.DefaultPolicy;
import unnamed.suggestvm.HeaderItem;
import unnamed.suggestvm.InitialState;
import unnamed.suggestvm.CallableReferenceAdapter;
import unnamed.suggestvm.DiffCallbacks;
import unnamed.suggestvm.EventsAction;
import unnamed.suggestvm.FlowMapper;
import unnamed.suggestvm.InitTask;
import unnamed.suggestvm.LeaseFlow;
import unnamed.suggestvm.MergeFunction;
import unnamed.suggestvm.QueryStarter;
import unnamed.suggestvm.SelectionLambda;
import unnamed.suggestvm.SuggestAdapter;
import unnamed.suggestvm.e8;
import unnamed.suggestvm.kp6;
import unnamed.suggestvm.mp6;
import unnamed.suggestvm.ub1;

public final class SuggestViewModel extends ViewModel {
    /**
     * The constructor feeds this repository's authStateFlow into statusFlow.
     */
    public final AuthViewModel repository;
    public final SuggestClient client;
    /**
     * Set by start() to the FlagPair it was given.
     */
    public FlagPair listener;
    public final HistoryEventReporter tracker;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher mainDispatcher;
    public final SuggestSession session;
    public final SuggestAdapter suggestFlow;
    /**
     * Emptied in onCleared.
     */
    public final ConcurrentHashMap cache;
    /**
     * Holds the SuggestContext passed to start(). addRequest, applyAction, suggestionsFlow and
     * visibleFlow read it.
     */
    public final MutableStateFlow selectedState;
    public final StateFlow statusFlow;
    public final tcd statusState;
    /**
     * This is the session's own items flow, not a copy, so session updates reach every flow built
     * on it and findAnchorId directly.
     */
    public final MutableStateFlow itemsState;
    public final StateFlow suggestionsFlow;
    public final StateFlow visibleFlow;
    public final SharedFlow clickFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow clickBus;
    public final SharedFlow eventsFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventBus;
    public final SharedFlow historyFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow historyBus;
    public final StateFlow loadingFlow;
    public final MutableStateFlow loadingState;
    public final StateFlow readyFlow;
    public final StateFlow langFlow;
    public final tcd inputText;
    public final StateFlow focusFlow;
    public final SharedFlow dismissFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow dismissBus;
    public final MutableStateFlow pendingState;
    public final StateFlow resultFlow;
    public final StateFlow translateFlow;
    public final tcd translateState;
    /**
     * Requests added by addRequest, in order; start() combines it with statusFlow for reporting.
     */
    public final tcd listState;
    /**
     * Set on the first start() call, so every later call returns at once.
     */
    public boolean initialized;

    public SuggestViewModel(AuthViewModel authRepository, SuggestClient suggestClient, ClientFactory input, HistoryEventReporter reporter, PrefsStore preferencesStore, CoroutineDispatcher coroutineDispatcher, CoroutineDispatcher coroutineDispatcher2) {
        this.repository = authRepository;
        this.client = suggestClient;
        this.tracker = reporter;
        this.ioDispatcher = coroutineDispatcher;
        this.mainDispatcher = coroutineDispatcher2;
        // The session gets ioDispatcher as its dispatcher argument. The two byte-tagged helpers
        // wrap this view model and the preferences store.
        this.session = new SuggestSession(suggestClient, new SwitchValueProvider(this, (byte) 1), input, new CallbackDispatcher2(preferencesStore, (byte) 5), zgg.x(this), coroutineDispatcher);
        SuggestAdapter suggestAdapter = new SuggestAdapter(new DiffCallbacks((byte) 14));
        this.suggestFlow = suggestAdapter;
        this.cache = new ConcurrentHashMap();
        this.selectedState = d83.b(null);
        Boolean bool = Boolean.FALSE;
        this.statusState = d83.b(bool);
        // Status is merged by MergeFunction from three inputs: the mapped auth state, the local
        // statusState and the session's progressState. SuggestStatus.INITIAL is supplied with it.
        this.statusFlow = sv2.Q(ya3.s(new FlowMapper(authRepository.authStateFlow, (byte) 5), this.statusState, this.session.progressState, new MergeFunction(4, null, (byte) 0)), zgg.x(this), svc.a, SuggestStatus.INITIAL);
        this.itemsState = this.session.items;
        // This bus has no replay and a one-slot buffer that drops the oldest value on overflow.
        // Emitting therefore never suspends, and a collector that subscribes late misses earlier
        // events. The history, click and dismiss buses use the same settings.
        kotlinx.coroutines.flow.MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.eventBus = events;
        this.eventsFlow = sv2.e(events);
        this.pendingState = d83.b(null);
        this.inputText = d83.b("");
        tcd textState = d83.b(ComposeValueCalls.textFieldValue(""));
        this.translateState = textState;
        this.translateFlow = sv2.f(textState);
        kotlinx.coroutines.flow.MutableSharedFlow history = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.historyBus = history;
        this.historyFlow = sv2.e(history);
        // Two views of the items flow, told apart only by their byte tag; both feed visibleFlow.
        StateFlowAdapter selected = new StateFlowAdapter(this.itemsState, (byte) 2);
        StateFlowAdapter maybeInvalid = new StateFlowAdapter(this.itemsState, (byte) 3);
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = svc.a;
        SelectionLambda visibility = new SelectionLambda((byte) 0, null, this);
        // Recomputes the suggestions whenever the items or the selected context change. conflate
        // lets a slow collector skip intermediate pairs, and flowOn moves the combining work onto
        // ioDispatcher. stateIn keeps the result in viewModelScope with DefaultPolicy.EMPTY as its
        // value until the first result.
        StateFlow suggestions = FlowKt.stateIn(FlowKt.flowOn(FlowKt.conflate(FlowKt.combine(this.itemsState, this.selectedState, visibility)), coroutineDispatcher), scope, started, DefaultPolicy.EMPTY);
        this.suggestionsFlow = suggestions;
        Flow[] combine = {this.statusFlow, selected, maybeInvalid, this.selectedState};
        SuggestsStateFunction collector = new SuggestsStateFunction(5, null);
        // combine waits until status, both item views and the selected context have each emitted.
        // Until then visibleFlow holds RenderSettings.NO_SUGGESTS.
        this.visibleFlow = FlowKt.stateIn(FlowKt.combine(combine[0], combine[1], combine[2], combine[3], collector), ViewModelKt.getViewModelScope(this), started, RenderSettings.NO_SUGGESTS);
        kotlinx.coroutines.flow.MutableSharedFlow clicks = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.clickBus = clicks;
        this.clickFlow = sv2.e(clicks);
        this.loadingState = d83.b(bool);
        this.loadingFlow = sv2.f(this.loadingState);
        // Readiness is computed from items and status on ioDispatcher. Boolean.FALSE is supplied
        // with readyFlow.
        Flow ready = FlowKt.flowOn(FlowKt.combine(this.itemsState, this.statusFlow, new SuggestReadyCheck(3, null)), coroutineDispatcher);
        this.readyFlow = sv2.Q(new ub1(new mp6(new kp6(new e8((byte) 24), (byte) 0), ready, null), (byte) 2), zgg.x(this), started, bool);
        // Null languages are filtered out before LeaseFlow, so langFlow holds UnknownTime.INSTANCE
        // until the session reports a non-null language.
        this.langFlow = FlowKt.stateIn(new LeaseFlow(FlowKt.filterNotNull(this.session.languageFlow), (byte) 1), ViewModelKt.getViewModelScope(this), started, UnknownTime.INSTANCE);
        kotlinx.coroutines.flow.MutableSharedFlow dismisses = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.dismissBus = dismisses;
        this.dismissFlow = sv2.e(dismisses);
        this.focusFlow = sv2.Q(new StateFlowAdapter(this.itemsState, (byte) 4), zgg.x(this), started, bool);
        // The result combines status, suggestions and pendingState through TaggedSuspendLambda.
        // InitialState.INSTANCE is supplied with it.
        this.resultFlow = sv2.Q(ya3.s(this.statusFlow, suggestions, this.pendingState, new TaggedSuspendLambda((byte) 0, null, this)), zgg.x(this), started, InitialState.INSTANCE);
        this.listState = d83.b(CollectionsKt.emptyList());
    }

    @Override
    public final void onCleared() {
        // Called when the owner is finished; by then the framework also cancels the viewModelScope
        // coroutines that start() launched.
        this.cache.clear();
    }

    /**
     * Appends a SuggestRequest with a compare-and-set loop. Each pass reads the list, builds a new
     * list with plus, and swaps it in only if listState still holds the value it read. If another
     * thread changed the list in between, the swap fails and the pass repeats on the newer list,
     * so concurrent adds are not lost.
     */
    public final void addRequest(String str, EntryPoint entryPoint, FlagPair flagPair) {
        while (true) {
            MutableStateFlow mutableStateFlow = this.listState;
            Object value = mutableStateFlow.getValue();
            List list = (List) value;
            SuggestContext suggestContext = (SuggestContext) this.selectedState.getValue();
            // If there is no selected context (start() not yet called, or called with null),
            // nothing is appended. The message goes to zdf.o and the method returns.
            if (suggestContext == null) {
                zdf.o("Required value was null.");
                return;
            }
            if (mutableStateFlow.compareAndSet(value, CollectionsKt.plus((Collection) list, (Object) new SuggestRequest(str, suggestContext, entryPoint, flagPair)))) {
                return;
            }
        }
    }

    /**
     * Passes the client's suggestsFlow and the caller's continuation to zv.r and returns its
     * result; fetchSessionId makes the same call.
     */
    public final Object awaitResult(SuspendLambda continuation) {
        return zv.r(this.client.suggestsFlow, continuation);
    }

    /**
     * The chat's session (thread) id the c3po events carry: the awaited result, as the analytics
     * reporter asks for it.
     */
    public final Object fetchSessionId(kotlin.coroutines.Continuation<? super String> continuation) {
        return zv.r(this.client.suggestsFlow, continuation);
    }

    /**
     * Returns the id of the anchor item at or before index i. For -1, or when i equals d83.x of
     * the list, the whole list is searched. Otherwise only items 0 through i are searched, after
     * passing them through gb2.a1. A negative i that takes this prefix branch gives an empty
     * range, and so the method returns null.
     */
    public final String findAnchorId(int i) {
        MutableStateFlow mutableStateFlow = this.itemsState;
        List items;
        if (i != -1 && i != d83.x((List) mutableStateFlow.getValue())) {
            List value = (List) mutableStateFlow.getValue();
            IntRange range = new IntRange(0, i);
            if (range.isEmpty()) {
                items = CollectionsKt.emptyList();
            } else {
                // getLast() + 1 makes the prefix inclusive: for example, i = 2 keeps items 0, 1
                // and 2.
                items = gb2.a1((Iterable) value.subList(0, range.getLast() + 1));
            }
        } else {
            items = (List) mutableStateFlow.getValue();
        }
        // Scans backwards for the last HeaderItem. After previous(), nextIndex() is the index of
        // the element just returned.
        ListIterator headerIterator = items.listIterator(items.size());
        int headerIndex;
        while (true) {
            if (!headerIterator.hasPrevious()) {
                headerIndex = -1;
                break;
            }
            if (headerIterator.previous() instanceof HeaderItem) {
                headerIndex = headerIterator.nextIndex();
                break;
            }
        }
        // No header in the searched items means no anchor.
        if (headerIndex == -1) {
            return null;
        }
        // Finds the last TrackInfo anywhere in the searched items, which may come after the header
        // rather than just before it.
        ListIterator trackIterator = items.listIterator(items.size());
        int trackIndex = -1;
        while (trackIterator.hasPrevious()) {
            if (trackIterator.previous() instanceof TrackInfo) {
                trackIndex = trackIterator.nextIndex();
                break;
            }
        }
        // A track placed right before the last header is used instead of the header.
        int anchorIndex = (trackIndex != -1 && headerIndex - 1 == trackIndex) ? trackIndex : headerIndex;
        // Example: [Text, Track, Header] gives header 2 and track 1, so the track's id is
        // returned. [Track, Header, Text, Track] gives header 1 and last track 3; since 0 is not
        // 3, the header's id is returned. The chosen item must be a SuggestItem, or the cast
        // throws.
        return ((SuggestItem) items.get(anchorIndex)).getId();
    }

    public final SharedFlow getClicks() {
        return this.clickFlow;
    }

    public final SharedFlow getEvents() {
        return this.eventsFlow;
    }

    public final SharedFlow getHistory() {
        return this.historyFlow;
    }

    /**
     * If statusFlow already holds an AuthorizedState, this reports c3po_suggest_login_rejected
     * with the ucid and the app's session id, then stops. Otherwise it hands an
     * AnalyticsEventReporter tagged 3 to pv8.I with ioDispatcher.
     */
    public final void checkLogin() {
        if (this.statusFlow.getValue() instanceof AuthorizedState) {
            TranslateAnalytics c3poJsonReporter = this.tracker.session;
            ArrayMap params = JsonHelper.newParams(c3poJsonReporter, 0);
            params.put("ucid", c3poJsonReporter.ucidProvider.getUcid());
            JsonHelper.putAndReport(params, "sid", TranslateApp.sessionId, "c3po_suggest_login_rejected", params);
            return;
        }
        pv8.I(zgg.x(this), this.ioDispatcher, 0, new AnalyticsEventReporter(this, null, (byte) 3), 2);
    }

    /**
     * The order matters here: listener and selectedState are set before the subscriptions start
     * and before the final addRequest, which needs the context.
     */
    public final void start(String str, String str2, boolean flag, SuggestContext suggestContext, boolean fromSuggest, FlagPair flagPair) {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        this.listener = flagPair;
        MutableStateFlow mutableStateFlow = this.selectedState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(suggestContext);
        // Each launchIn subscription runs in viewModelScope, so it ends when the view model is
        // cleared. This one forwards every status to onStatusChanged.
        FlowKt.launchIn(FlowKt.onEach(this.statusFlow, new CallableReferenceAdapter(2, this, SuggestViewModel.class, "onStatusChanged", "onStatusChanged(Lru/yandex/mt/c3po/data/C3poStatus;)V", 4, (byte) 2)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(new FlowMapper(this.suggestionsFlow, (byte) 4), new EventsAction(this, null, (byte) 1)), ViewModelKt.getViewModelScope(this));
        SuggestSession suggestSession = this.session;
        FlowKt.launchIn(FlowKt.onEach(suggestSession.progressState, new ChatEventReportingContinuation(this, null, (byte) 1)), ViewModelKt.getViewModelScope(this));
        // If str is null or empty, the query is CameraEventKeys when flag is true and
        // CameraCommandEvents when it is false. Any other str becomes a TextQuery; for example,
        // "cat" gives TextQuery("cat").
        Object query = (str == null || str.length() == 0) ? flag ? CameraEventKeys.INSTANCE : CameraCommandEvents.INSTANCE : new TextQuery(str);
        pv8.I(zgg.x(this), this.ioDispatcher, 0, new QueryStarter(this, flagPair, query, null, (byte) 1), 2);
        pv8.I(zgg.x(this), this.ioDispatcher, 0, new InitTask(this, flagPair, null, (byte) 23), 2);
        FlowKt.launchIn(FlowKt.onEach(suggestSession.resultEvents, new ChatEventReportingContinuation(this, null, (byte) 2)), ViewModelKt.getViewModelScope(this));
        // Because listState is combined here, this reporter runs again every time addRequest
        // changes the list.
        FlowKt.launchIn(FlowKt.onEach(new MappingFlow(FlowKt.combine(this.statusFlow, this.listState, new SuggestConfigPair(3, null)), (byte) 0), new ChatEventReportingContinuation(this, null, (byte) 0)), ViewModelKt.getViewModelScope(this));
        // A non-null str2 becomes the first request. It is marked ENTRY_SUGGEST, after the entry
        // is reported, when fromSuggest is true, and ENTRY_BUTTON otherwise.
        if (str2 != null) {
            if (fromSuggest) {
                // Entry reporting reads flagPair.getEnabled and getVisible, so flagPair must be
                // non-null on this path.
                this.tracker.session.reportEntry(1, SourceNames.name(1).toLowerCase(Locale.ROOT), flagPair.getEnabled(), flagPair.getVisible());
                addRequest(xmd.L0(str2).toString(), EntryPoint.ENTRY_SUGGEST, flagPair);
            } else {
                addRequest(xmd.L0(str2).toString(), EntryPoint.ENTRY_BUTTON, flagPair);
            }
        }
    }

    /**
     * Each status of the chat (start() subscribes it): the loading flag follows the LOADING status.
     */
    public final void onStatusChanged(Object status) {
        // Uses a reference comparison: only the LOADING constant sets the flag to true, and every
        // other status sets it to false.
        this.loadingState.setValue(Boolean.valueOf(status == SuggestStatus.LOADING));
    }

    /**
     * Wraps the text and params in an ActionContinuation and adds the job started for it to
     * session.jobs.
     */
    public final void submitText(String str, SubmitParams submitParams) {
        final SuggestSession suggestSession = this.session;
        suggestSession.getClass();
        ActionContinuation action = new ActionContinuation(suggestSession, str, submitParams, null, (byte) 3);
        suggestSession.jobs.add(pv8.I(suggestSession.scope, null, 0, new LaunchBlock((byte) 8, null, action), 3));
    }

    public final void applyAction(final UiAction uiAction) {
        SuggestContext suggestContext = (SuggestContext) this.selectedState.getValue();
        if (suggestContext != null) {
            final SuggestSession session = this.session;
            // LOADING is set on the session before the task is queued, so observers see loading
            // before the task runs. Without a selected context, neither step happens.
            session.statusState.setValue(SuggestStatus.LOADING);
            session.runTask(new ApplyActionTask(uiAction, session, suggestContext, null, (byte) 0));
        } else {
            zdf.o("Required value was null.");
        }
    }
}
