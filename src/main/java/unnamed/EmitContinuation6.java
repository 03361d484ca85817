/*
 * Continuation frame for TransformFlow.emit. When resumed it records the result, sets the sign bit
 * of label and calls emit again, passing a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public final TransformFlow emitter;
    public Object result;
    public int label;

    public EmitContinuation6(TransformFlow emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes here, so the lower bits of label that record the resume point
        // stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
