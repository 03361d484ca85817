/*
 * Resumes StateFlowAdapter.collect: it stores the resumed result, sets the sign bit of label to
 * mark resumption, and calls collect again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateFlowAdapter flow;

    public CollectContinuation12(final StateFlowAdapter flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final StateFlowAdapter adapter = this.flow;
        return adapter.collect(null, this);
    }
}
