package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The activity's view model that a language sheet shares with its host screen: the sheet publishes
 * the chosen language pair (ActionParams) into repository.
 */
public final class HostViewModel extends ViewModel {
    public final MutableStateFlow repository = StateFlowKt.MutableStateFlow(null);
}
