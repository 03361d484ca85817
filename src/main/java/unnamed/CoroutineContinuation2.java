/*
 * Continuation that lets SuspendingOwner.continueSuspend resume: invokeSuspend saves the incoming
 * result, sets the sign bit of label while keeping its other bits, and calls continueSuspend with
 * three nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public CoroutineContinuation2(SuspendingOwner suspendingOwner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueSuspend(null, null, null, this);
    }
}
