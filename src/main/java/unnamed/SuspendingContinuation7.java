/*
 * Keeps the locals and resume point of a suspending SuspendingHost.execute call so that the call
 * can continue after it suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation7 extends ContinuationImpl {
    public final SuspendingHost host;
    public int index;
    public int count;
    public SuspendContext context;
    public Object value;
    public Object result;
    public int label;

    public SuspendingContinuation7( SuspendingHost host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so the re-entered execute can tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.host.execute(null, null, this);
    }
}
