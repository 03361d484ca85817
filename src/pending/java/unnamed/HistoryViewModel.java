/*
 * ViewModel for a history panel. It exposes read-only views of a panel state, a boolean flag and
 * an event stream, plus a UI state combined from settings changes, account updates and the
 * history-enabled setting. On construction it starts collecting the history source in the view
 * model scope and submits a historyArray query. handleEvent closes the panel and emits the event,
 * and refresh restarts the load job unless settings are already loading.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HistoryViewModel extends ViewModel {
    public final SettingsStore settings;
    public final PromoAnalytics repository;
    public final boolean readOnly;
    public final MutableStateFlow state;
    public final kotlinx.coroutines.flow.StateFlow stateView;
    public final MutableStateFlow flagState;
    public final kotlinx.coroutines.flow.StateFlow flagView;
    public final MutableSharedFlow events;
    public final SharedFlowView eventsView;
    public final kotlinx.coroutines.flow.StateFlow uiState;
    public boolean closed;
    public ErrorReportingJob loadJob;

    public HistoryViewModel(AccountState accountState, ByteValue2 byteValue, HistorySource historySource, SettingsStore settingsStore, PromoAnalytics promoAnalytics, AppPreferences appPreferences, boolean firstOption, boolean secondOption, boolean readOnly) {
        this.settings = settingsStore;
        this.repository = promoAnalytics;
        this.readOnly = readOnly;
        this.state = StateFlowKt.MutableStateFlow(PanelState.Closed);
        this.stateView = FlowOps.asReadOnly(this.state);
        this.flagState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.flagView = FlowOps.asReadOnly(this.flagState);
        // Backs eventsView; handleEvent uses tryEmit, which drops the event and returns false if
        // the buffer cannot take it.
        this.events = BorderModifierFactory.createBuffer(1, 2, 1);
        this.eventsView = FlowOps.asReadOnlyShared(this.events);
        Flow combinedFlow = FlowCombiners.combine(settingsStore.changes, accountState.updates, ((AppSettings2) appPreferences).historyEnabledState, new HistoryStateMapper(firstOption, secondOption, null));
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        // Serves as uiState's value until the combined flow emits.
        ConfigState configState = new ConfigState(false, firstOption, secondOption, null, null, 121);
        this.uiState = FlowOps.toStateView(combinedFlow, scope, SharingPolicy.INSTANCE, configState);
        Flow historyFlow = historySource.flow;
        SuspendLambdaGroup transform = new SuspendLambdaGroup((byte) 21, null, byteValue);
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        FlowKt.launchIn(FlowKt.onEach(historyFlow, transform), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        DatabaseManager database = ListController.getInstance().database;
        database.submitQuery("historyArray", null, new HistoryArrayQuery(database));
    }

    public final void handleEvent(HistoryEvent event) {
        // Nothing shown here resets closed once handleEvent has run.
        this.closed = true;
        MutableStateFlow currentState = this.state;
        currentState.getClass();
        currentState.setValue(PanelState.Closed);
        // The state is set to Closed before the event is emitted, so collectors that react to the
        // event already see a closed panel.
        this.events.tryEmit(event);
    }

    public final void refresh() {
        // While settings are already loading, refresh does nothing, so no second load is launched.
        if (this.settings.loadState.getValue() == LoadState.LOADING) {
            return;
        }
        Job previousJob = this.loadJob;
        // The previous load is cancelled before a new one starts, so this view model runs at most
        // one load job.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.loadJob = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateSuspendLambda((byte) 3, null, this.settings));
    }
}
