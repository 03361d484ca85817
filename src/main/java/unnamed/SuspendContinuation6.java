/*
 * Holds the suspended state of SuspendOwner.process between resumptions. When resumed, it stores
 * the incoming result, sets the sign bit of label, and calls process again with null and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {

    public Object result;

    public ProcessInput state;

    public final SuspendOwner owner;
    public int label;

    public SuspendContinuation6(SuspendOwner suspendOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
