/*
 * Suspension state for SwitchingFlowCollector.collect. It keeps the value the coroutine resumed
 * with and the state label, and on resumption it re-enters collect with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation11 extends ContinuationImpl {

    public final SwitchingFlowCollector flow;
    public Object result;
    public int label;

    public CollectContinuation11(SwitchingFlowCollector flow,
                                 Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so collect can tell this resumed
        // frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
