package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    public final StateFlow sharedFlow;
    public final ButtonDialogFactory owner;
    public final MutableStateFlow stateFlow;

    /** A value kept with the state; set by the holder's creator. */
    public Object value;

    /** A holder with no owner. */
    public StateHolder() {
        this(null);
    }

    public StateHolder(ButtonDialogFactory owner) {
        super();
        this.owner = owner;
        // The state starts as null, and sharedFlow is derived from stateFlow, so every update to
        // stateFlow shows in it.
        MutableStateFlow to = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = to;
        StateFlow from = FlowKt.asStateFlow(to);
        this.sharedFlow = from;
    }
}
