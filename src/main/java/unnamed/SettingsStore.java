package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The history panel's store: its load state, and refresh() (the history view model starts one
 * refresh at a time and skips it while LOADING). What loads the history is not in the tree, so
 * refresh() asks for nothing and leaves the state as it is (no load would end a LOADING mark).
 */
public class SettingsStore {
    public final MutableStateFlow<LoadState> loadState = StateFlowKt.MutableStateFlow(LoadState.NONE);

    public Object refresh(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
