/*
 * ViewModel for a floating panel that exposes its events and state as flows and turns a close
 * request into an analytics event plus background work. visibleState is the same object as
 * eventFlow, so collectors of either see the same emissions. sharedState is visibilityState with
 * null values filtered out, so its initial null is never delivered.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FloatingPanelViewModel extends ViewModel {
    public final AnalyticsTracker analytics;
    public final PanelRepository repository;
    public final MutableSharedFlow eventFlow;
    public final MutableSharedFlow stateFlow;
    public final MutableStateFlow visibilityState;
    public final MutableSharedFlow visibleState;
    public final Flow sharedState;

    public FloatingPanelViewModel(AnalyticsTracker analytics, PanelRepository repository) {
        this.analytics = analytics;
        this.repository = repository;
        this.eventFlow = BorderModifierFactory.createFlow(0, 0, 7);
        this.stateFlow = BorderModifierFactory.createFlow(0, 0, 7);
        this.visibilityState = StateFlowKt.MutableStateFlow(null);
        this.visibleState = this.eventFlow;
        this.sharedState = FlowKt.filterNotNull(this.visibilityState);
    }

    public final void closePanel(String source) {
        // The close is logged with its source before the job is launched; the job runs in
        // viewModelScope and is cancelled when the ViewModel is cleared.
        this.analytics.logger.logEvent(source, "floatingPanel", "close");
        ComposableCache.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0,
                new ClosePanelJob(this, source, null, (byte) 0), 3);
    }
}
