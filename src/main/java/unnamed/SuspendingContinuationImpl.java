/*
 * Continuation used by owner.continueWith to suspend and later resume. It keeps the owner, fields
 * for an argument and text saved across a suspension, and the last result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuationImpl extends ContinuationImpl {
    public SuspendArgument spilledArgument;
    public String spilledText;
    public Object result;
    public final SuspendingOwner owner;
    public int flags;

    public SuspendingContinuationImpl(SuspendingOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the resume by setting the top bit of flags. It then calls continueWith again with
        // null arguments and this continuation, whose fields hold the saved state.
        this.flags |= 0x80000000;
        return this.owner.continueWith(null, null, this);
    }
}
