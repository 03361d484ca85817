/*
 * Holds a mutable state flow that starts at null, plus a read-only StateFlow view over the same
 * value.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SharedStateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public final StateFlow stateFlow = FlowKt.asStateFlow(this.state);
}
