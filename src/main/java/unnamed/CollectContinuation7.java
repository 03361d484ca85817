/*
 * Resumption frame for OperatorFlow.collect, following the Kotlin coroutine pattern: it keeps the
 * suspend label and the last result, and on resume calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation7 extends ContinuationImpl
{
    public int label;
    public Object result;
    public final OperatorFlow flow;
    
    public CollectContinuation7(final OperatorFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, following the Kotlin convention; the
        // low bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
