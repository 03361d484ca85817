/*
 * Keeps the suspended state of CollectingFlow.collect (label, resumed result and the flow). On
 * resume, invokeSuspend re-enters collect, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation19 extends ContinuationImpl
{
    public int label;
    public final CollectingFlow flow;
    public Object result;
    
    public CollectContinuation19(final CollectingFlow flow, final Continuation completion) {
        super(completion);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed before collect is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
