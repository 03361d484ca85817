/*
 * Continuation for StateFlowAdapter.collect. It stores the value a suspension resumes with and a
 * step label, and when resumed it calls collect again with itself so collect can continue where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateFlowAdapter owner;

    public CollectContinuation9(StateFlowAdapter stateFlowAdapter, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = stateFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the coming collect call as a resumption with this
        // continuation, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
