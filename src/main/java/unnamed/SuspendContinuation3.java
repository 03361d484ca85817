/*
 * Continuation for SuspendingSource.load: on resume it stores the result, sets the sign bit of
 * label to mark a resumption and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {

    public int label;
    public Object result;
    public final SuspendingSource stateMachine;
    public LoadState state;

    public SuspendContinuation3(SuspendingSource source, ContinuationImpl completion) {
        super(completion);
        this.stateMachine = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.stateMachine.load(this);
    }
}
