/*
 * Serves as the continuation for StateFlowAdapter.collect. On resumption it stores the incoming
 * result, sets the sign bit of label and re-enters collect with itself, so collect can pick up its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateFlowAdapter adapter;

    public CollectContinuation8(StateFlowAdapter adapter, ContinuationImpl completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.adapter.collect(null, this);
    }
}
