/*
 * Resume state for a suspended call on SuspendingOwner. On resumption it keeps the result, sets
 * the top bit of labelBits (0x80000000) and calls owner.resume again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingState extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SuspendingOwner owner;

    public SuspendingState(SuspendingOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        SuspendingOwner suspendingOwner = owner;
        return suspendingOwner.resume(this);
    }
}
