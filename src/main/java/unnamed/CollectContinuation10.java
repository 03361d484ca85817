/*
 * Coroutine continuation for a suspended Flow.collect call. invokeSuspend stores the value it was
 * resumed with, flags the label and re-enters flow.collect, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class CollectContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation10(Flow sourceFlow, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume rather than a fresh call into
        // collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
