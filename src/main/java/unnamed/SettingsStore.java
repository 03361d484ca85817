package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The history panel's store: its load state, and refresh() which loads it again (the history
 * view model starts one refresh at a time and skips it while LOADING).
 */
public class SettingsStore {
    public final MutableStateFlow<LoadState> loadState = StateFlowKt.MutableStateFlow(LoadState.NONE);

    public Object refresh(Continuation<? super Unit> continuation) {
        loadState.setValue(LoadState.LOADING);
        loadState.setValue(LoadState.READY);
        return Unit.INSTANCE;
    }
}
