package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The language selection of the translate home screen; null until a selection is known.
 * GUESS: written from the screen's calls only.
 */
public final class LanguagesViewModel extends ViewModel {
    public final MutableStateFlow mutableSelection = StateFlowKt.MutableStateFlow(null);
    public final StateFlow selection = FlowKt.asStateFlow(this.mutableSelection);
}
