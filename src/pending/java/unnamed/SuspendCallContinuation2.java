/*
 * Resume state for a suspending call into Controlflow.c. invokeSuspend stores the result, sets the
 * label's sign bit to mark resumption, and re-enters Controlflow.c with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public Stage owner;
    public CoroutineScope2 source;
    public Object result;
    public int label;

    public SuspendCallContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Controlflow.c(null, null, this);
    }
}
