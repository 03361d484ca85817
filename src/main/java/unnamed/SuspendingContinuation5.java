/*
 * Continuation for a suspending SuspendingHandler.handle call; on resume it stores the result and
 * calls handle again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingHandler owner;
    
    public SuspendingContinuation5(final SuspendingHandler owner, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing keeps the lower bits of label and only sets the sign bit before handle is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        // Reports whatever handle returned, including suspension.
        return this.owner.handle(null, this);
    }
}
