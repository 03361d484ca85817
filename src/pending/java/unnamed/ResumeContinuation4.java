/*
 * Acts as the continuation frame for a suspend call in ResumeOwner. When resumed it stores the
 * result, sets the sign bit of label and calls ResumeOwner.handleResume again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {

    public final ResumeOwner owner;

    public int label;

    public Object result;

    public ResumeContinuation4(ResumeOwner resumeOwner, ContinuationImpl continuation) {
        this.owner = resumeOwner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE keeps the lower label bits and only sets the top bit.
        this.label |= Integer.MIN_VALUE;
        Object next = ResumeOwner.handleResume(this.owner, this);
        // The suspended marker is passed through unchanged, and any other result is wrapped in a
        // vt1.
        return next == CoroutineSingletons.COROUTINE_SUSPENDED ? next : new vt1(next);
    }
}
