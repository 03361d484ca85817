/*
 * Suspension frame for one flow collection: resuming it records the result, sets label's sign bit
 * to mark a resumed call, and re-enters collect on the stored flow.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation18 extends ContinuationImpl {

    public Object result;
	public int label;
    public final kotlinx.coroutines.flow.Flow flow;

    public CollectContinuation18(kotlinx.coroutines.flow.Flow flow, BaseContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
