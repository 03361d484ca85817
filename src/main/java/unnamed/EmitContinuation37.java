/*
 * Suspension frame for DispatchCollector.emit. On resume it saves the result, sets the sign bit of
 * label and calls emit again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation37 extends ContinuationImpl {
    public final DispatchCollector flow;

    public Object result;
    public int label;


    public EmitContinuation37(DispatchCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
