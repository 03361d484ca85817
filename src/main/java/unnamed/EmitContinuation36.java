/*
 * Resumption frame for TransformFlow.emit: it stores the value it is resumed with and re-enters
 * emit with itself, so the call continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** @noinspection rawtypes*/
public final class EmitContinuation36 extends ContinuationImpl {

    public final TransformFlow flow;

    public EmitContinuation36(TransformFlow transformFlow, Continuation completion) {
        super(completion);
        flow = transformFlow;
    }

    public Object result;
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit in suspendState marks this call of emit as a resumption rather than a fresh
        // call.
        suspendState |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
