/*
 * Holds the suspension state of a coroutine collecting a Flow; on resume, invokeSuspend records
 * the result, sets label's sign bit to mark a resumed call, and re-enters the flow's collect with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // State a collector keeps across the suspension, when it keeps one.
    public StateHolder2 flowState;
    public final Flow flow;

    public FlowCollectContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.collect(null, this);
    }
}
