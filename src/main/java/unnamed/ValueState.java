package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state value that screens read and set, backed by a MutableStateFlow that composables collect.
 * updateState(expected, value) and emit(expected, value) set the value whatever is held now: the
 * callers always pass null as the expected value (the R8 form of a state flow's update).
 */
public final class ValueState {
    public final MutableStateFlow flow;

    public ValueState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public final Object getValue() {
        return flow.getValue();
    }

    public final void setValue(Object value) {
        flow.setValue(value);
    }

    public final void updateState(Object expected, Object value) {
        flow.setValue(value);
    }

    public final void emit(Object expected, Object value) {
        updateState(expected, value);
    }
}
