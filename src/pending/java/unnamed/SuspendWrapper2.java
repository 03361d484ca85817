/*
 * Continuation frame for a suspending SuspendCall: on resume it stores the result, marks the label
 * and re-enters delegate.run with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendCall delegate;

    public SuspendWrapper2(SuspendCall suspendFunction, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so run can test and clear it to tell a
        // resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.run(this);
    }
}
