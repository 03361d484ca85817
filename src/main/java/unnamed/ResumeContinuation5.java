/*
 * Holds the suspended state of SessionParams.resumeInternal and re-enters it with the resumed
 * result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public SessionParams spilledParams;
    public int label;
    public Object result;
    public final SessionParams this$0;

    public ResumeContinuation5(SessionParams sessionParams, ContinuationImpl result) {
        super(result);
        this.this$0 = sessionParams;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so resumeInternal can tell it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return SessionParams.resumeInternal(this.this$0, this);
    }
}
