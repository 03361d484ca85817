/*
 * Resumption state for a suspended TransformFlow.emit: it stores the resumed result, sets the sign
 * bit of label to mark a resumption, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation19 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformFlow flow;

    public EmitContinuation19(TransformFlow transformFlow, Continuation continuation) {
        super(continuation);
        this.flow = transformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
