/*
 * Holds a FlowHolder, two Providers and a state flow that starts at DefaultEvent.INSTANCE. state
 * is the writable side, and stateFlow is a read-only view of the same flow, so every write to
 * state is seen through stateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import javax.inject.Provider;

public final class TranslatorState {
    public final FlowHolder source;
    public final Provider ioProvider;
    public final Provider mainProvider;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public TranslatorState(FlowHolder flowHolder, Provider actionHolder2, Provider actionHolder22) {
        this.source = flowHolder;
        this.ioProvider = actionHolder2;
        this.mainProvider = actionHolder22;
        MutableStateFlow initialState = StateFlowKt.MutableStateFlow(DefaultEvent.INSTANCE);
        this.state = initialState;
        // asStateFlow wraps without copying, so collectors of stateFlow cannot write but still see
        // every update.
        this.stateFlow = FlowKt.asStateFlow(initialState);
    }
}
