/*
 * Continuation state for a suspending call to SuspendBlock.invoke. On resume it stores the result,
 * sets the sign bit of label and invokes the block again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public int label;
    public final SuspendBlock owner;
    public Object result;

    public ContinuationState2(SuspendBlock suspendBlock, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.invoke(null, null, this);
    }
}
