/*
 * Suspension state for StateMappingCollector.emit. It keeps the value the coroutine resumed with
 * and the state label, and on resumption it re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation18 extends ContinuationImpl {

    public final StateMappingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation18(StateMappingCollector flow,
                              Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as a resumption, so emit can tell this resumed frame from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
