/*
 * Continuation object for a suspended call to the emitter's emit. On resumption it records the
 * incoming result, sets the label's sign bit, and calls emit again with a null value, passing
 * itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation31 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector pending;
    public final FlowCollector emitter;

    public EmitContinuation31(FlowCollector flowOwner, Continuation continuation) {
        super(continuation);
        this.emitter = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed for the callee.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
