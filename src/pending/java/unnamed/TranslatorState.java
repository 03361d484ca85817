package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TranslatorState {
    public final FlowHolder source;
    public final vpd ioProvider;
    public final vpd mainProvider;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    /**
     * State starts as DefaultEvent.INSTANCE, and stateFlow is built from that same holder.
     */
    public TranslatorState(FlowHolder flowHolder, vpd actionHolder2, vpd actionHolder22) {
        this.source = flowHolder;
        this.ioProvider = actionHolder2;
        this.mainProvider = actionHolder22;
        MutableStateFlow initialState = StateFlowKt.MutableStateFlow(DefaultEvent.INSTANCE);
        this.state = initialState;
        this.stateFlow = FlowKt.asStateFlow(initialState);
    }
}
