/*
 * Holds the suspended state of a ChatOwner.execute call. On resume it stores the result and calls
 * execute again with itself so the call continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public ChatOwner savedOwner;
    public Object result;
    public int label;
    public final ChatOwner owner;

    public SuspendResultContinuation(ChatOwner chatOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = chatOwner;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before execute is re-entered with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
