/*
 * Resumption state for a suspended Flow.collect call: invokeSuspend saves the resumed value, sets
 * label's sign bit and re-enters collect on the stored flow with itself.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation14 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow flow;

    public CollectContinuation14(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
