package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedLazyHolder extends ViewModel {
    public final MutableValueFlow lazyValue = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    /**
     * Both fields refer to the same flow object, not to a copy.
     */
    public final MutableValueFlow sharedLazy = lazyValue;
}
