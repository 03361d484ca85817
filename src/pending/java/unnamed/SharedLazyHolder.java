package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedLazyHolder extends BaseViewModel {
    public final MutableValueFlow lazyValue = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    /**
     * Both fields refer to the same flow object, not to a copy.
     */
    public final MutableValueFlow sharedLazy = lazyValue;
}
