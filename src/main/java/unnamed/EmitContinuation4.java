/*
 * Continuation for TransformFlow.emit, holding the resume result and state label between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformFlow flowCollector;

    public EmitContinuation4(TransformFlow flowCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells emit to reuse this continuation rather than wrap a new one.
        this.label |= Integer.MIN_VALUE;
        return flowCollector.emit(null, this);
    }
}
