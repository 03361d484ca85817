/*
 * Continuation for SuspendingTask.execute: its fields keep execute's values across a suspension,
 * and invokeSuspend stores the result and calls execute again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int state;
    public final SuspendingTask this$0;

    public SourceHandle sourceFirst;

    public SourceHandle sourceSecond;

    public SelectionBound collector;

    public Object result;

    public ResumeContinuation(SuspendingTask continuation, ContinuationImpl infoProvider) {
        super(infoProvider);
        this.this$0 = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so execute knows it is resuming.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.execute(null, false, this);
    }
}
