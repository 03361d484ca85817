/*
 * Exposes a state flow derived from the auth view model's state, mapped on the given dispatcher
 * and shared within this view model's scope, next to a separate mutable view state.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowViewModel extends ViewModel {
    public final MutableStateFlow state;
    public final ReadOnlyValueFlow stateFlow;
    /**
     * Set to NONE before the constructor body runs, so state never starts out null.
     */
    public final MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(ViewState.NONE);

    public StateFlowViewModel(AuthViewModel authViewModel, CoroutineDispatcher dispatcher) {
        MutableStateFlow authStateFlow = authViewModel.authStateFlow;
        this.stateFlow = ServiceLocator3.toStateFlow(FlowOperators.runOn(new FlowMapper(authStateFlow, this, (byte) 21), dispatcher), androidx.lifecycle.ViewModelKt.getViewModelScope(this), SharingPolicy.DEFAULT, null);
        this.state = this.stateHolder;
    }
}
