/*
 * On resumption, stores the result, sets the top bit of label while keeping its lower bits, and
 * calls emit on flow again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation24 extends ContinuationImpl {
    public Object result;
    public int label;
    public final wk0 flow;

    public EmitContinuation24(wk0 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
