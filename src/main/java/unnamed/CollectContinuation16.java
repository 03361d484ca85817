/*
 * Resume state for a suspended CoroutineScope4.collect call: invokeSuspend stores the resumed
 * value, marks label and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectContinuation16 extends ContinuationImpl {
    public final CoroutineScope4 flow;
    public Object result;
    public int label;

    public CollectContinuation16(CoroutineScope4 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the label as resumed, while its low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
