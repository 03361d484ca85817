package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** Collects flows into composition state. */
public final class FlowStates {
    private FlowStates() {
    }

    /** The flow's latest value as state, starting from its current value. */
    public static ObservedState collect(StateFlow flow, Composer composer) {
        State state = SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
        return state::getValue;
    }
}
