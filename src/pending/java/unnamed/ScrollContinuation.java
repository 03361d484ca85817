/*
 * Resumption state for a suspended GravityUtils.scroll call: invokeSuspend saves the resumed
 * value, marks label's sign bit and calls scroll again with null arguments, zero and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScrollContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FloatValue state;

    public ScrollContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GravityUtils.scroll(null, 0.0f, null, this);
    }
}
