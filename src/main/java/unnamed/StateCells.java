package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Makes the state flows that screens keep their view state in. */
public final class StateCells {
    private StateCells() {
    }

    /** A state flow that holds initial until it is set. */
    public static MutableStateFlow create(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
