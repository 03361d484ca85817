package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The suggestions of the translate home screen. GUESS: written from the screen's calls only. */
public final class SuggestionsViewModel extends ViewModel {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new SuggestionState());
    public final StateFlow state = FlowKt.asStateFlow(this.mutableState);
}
