/*
 * Continuation for TransformFlow.emit. When resumed it stores the result, sets the sign bit of
 * label and calls emit again with itself, so emit gets back this same object holding result and
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation34 extends ContinuationImpl {
    public final TransformFlow collector;
    public int label;
    public Object result;

    public EmitContinuation34(TransformFlow transformFlow, Continuation continuation) {
        super(continuation);
        this.collector = transformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
