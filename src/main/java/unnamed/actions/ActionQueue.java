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
    public final LoadingState loading = new LoadingState();
    public final ArrayDeque queue = new ArrayDeque();

    /**
     * Whether the load is running, as a state flow. update(expected, value) is the flow's update
     * step: with expected null it sets value; otherwise it sets value only while the flow still holds
     * expected, and tells whether it did.
     */
    public static final class LoadingState {
        public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        public final boolean update(Object expected, Object value) {
            if (expected == null) {
                this.flow.setValue(value);
                return true;
            }
            return this.flow.compareAndSet(expected, value);
        }
    }
}
