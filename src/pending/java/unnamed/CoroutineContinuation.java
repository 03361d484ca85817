/*
 * Continuation frame for a suspend call to SuspendCalls.run, holding a shared captured reference,
 * the resume result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class CoroutineContinuation extends ContinuationImpl {
    public Ref.ObjectRef captured;
    public Object result;
    public int label;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next run call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.run(null, this);
    }
}
