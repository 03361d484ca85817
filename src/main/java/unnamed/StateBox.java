/*
 * Holds a Long state flow that starts at null; stateHolder drops nulls, so its collectors receive
 * nothing until a non-null value is set.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateBox {
    public Long cachedValue;
    public final MutableStateFlow state;
    public final Flow stateHolder;

    public StateBox() {
        Long nullLong = null;
        this.state = StateFlowKt.MutableStateFlow(nullLong);
        this.stateHolder = FlowKt.filterNotNull(this.state);
    }
}
