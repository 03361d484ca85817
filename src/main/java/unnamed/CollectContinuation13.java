/*
 * Resumes a suspended collect call of an OperatorFlow, keeping the resumed result and the state
 * label that collect reads when it re-enters.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation13 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final OperatorFlow this$0;

    public CollectContinuation13(OperatorFlow owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Sets the sign bit of label and passes a null first argument, so collect must carry on
        // from the state saved in this object rather than start a fresh collection.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
