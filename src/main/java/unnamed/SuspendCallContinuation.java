/*
 * Suspension state for owner's load call. invokeSuspend saves the resumed result, sets the top bit
 * of label, and calls owner.load(false, this) again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {

    public boolean resultSet;
    public int label;
    public final SuspendDataSource owner;
    public ContinuationSlot continuationSlot;
    public Object result;

    public SuspendCallContinuation(SuspendDataSource suspendDataSource, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        owner = suspendDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.load(false, this);
    }
}
