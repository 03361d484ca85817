/*
 * Resume state for ModeFlow.collect. It stores the resumed result and re-enters collect with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public final ModeFlow flow;
    public Object result;
    public int label;

    public FlowCollectContinuation4(ModeFlow modeFlow, Continuation continuation) {
        super(continuation);
        this.flow = modeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
