/*
 * On resumption, stores the resumed value in result and sets the sign bit of label. It then
 * re-enters executeWrapped with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestExecutor owner;

    public SuspendContinuation13(RequestExecutor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.executeWrapped(null, this);
    }
}
