/*
 * Holds one MutableStateFlow, starting at null, under two fields. The constructor copies the
 * reference, so an update made through either field is seen by both.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedStateHolder2 {
    public final MutableStateFlow stateAlias;
    public final MutableStateFlow sharedState = StateFlowKt.MutableStateFlow(null);

    public SharedStateHolder2() {
        this.stateAlias = this.sharedState;
    }
}
