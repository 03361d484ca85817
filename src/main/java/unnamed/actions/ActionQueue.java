package unnamed.actions;

import java.util.ArrayDeque;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Actions held back while something loads: loading tells whether the load is running, queue holds
 * the actions waiting for it. TaggedRunnable tag 9 abandons the load: loading goes false and the
 * waiting actions are dropped without running.
 */
public final class ActionQueue {
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final ArrayDeque queue = new ArrayDeque();
}
