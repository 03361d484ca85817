package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * The view model of the source input and its translation on the home screen: the input state,
 * the input's one-off events, and its intents. GUESS: written from the screen's calls only.
 */
public final class SourceAndTranslateViewModel extends ViewModel {
    public final MutableStateFlow mutableInputState;
    public final StateFlow inputState;
    /** One-off events for the input (a focus request is sent as Unit). */
    public final MutableSharedFlow inputEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public SourceAndTranslateViewModel(InputState initialState) {
        this.mutableInputState = StateFlowKt.MutableStateFlow(initialState);
        this.inputState = FlowKt.asStateFlow(this.mutableInputState);
    }

    /** Asks the input to take the focus. GUESS: through inputEvents. */
    public final void requestInputFocus() {
        this.inputEvents.tryEmit(Unit.INSTANCE);
    }

    /** An intent of the input. GUESS: none changes the state known here. */
    public final void onIntent(Object intent) {
    }
}
