/*
 * Suspension state for Equality.checkContinuation: on resume, it stores the result, sets label's
 * sign bit to mark a resumed call, and re-enters that function with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Equality.checkContinuation(this);
    }

    public ResultContinuation2(ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
    }
}
