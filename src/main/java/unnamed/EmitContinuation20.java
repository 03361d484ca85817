/*
 * Suspension state for TransformFlow.emit: on resume, invokeSuspend stores the result, sets
 * label's sign bit so emit knows it is continuing rather than starting, and calls emit again with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation20 extends ContinuationImpl {
    public final TransformFlow collector;
    public Object result;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public EmitContinuation20(TransformFlow transformFlow, Continuation continuation) {
        super(continuation);
        this.collector = transformFlow;
    }
}
