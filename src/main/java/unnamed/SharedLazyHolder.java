/*
 * A ViewModel that exposes one MutableStateFlow, starting at IdleState.INSTANCE, under two field
 * names that both refer to the same flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedLazyHolder extends ViewModel {
    public final MutableStateFlow lazyValue = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    public final MutableStateFlow sharedLazy = lazyValue;
}
