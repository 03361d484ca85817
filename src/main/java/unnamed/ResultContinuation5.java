package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes a suspended executeChecked call by re-entering it with this object as its
 * continuation.
 */
public final class ResultContinuation5 extends ContinuationImpl {
    public final HttpCall owner;
    public Object result;
    public int flags;

    public ResultContinuation5(HttpCall owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags before re-entering, so the resumed call can tell this pass
        // apart from a first call.
        this.flags |= Integer.MIN_VALUE;
        return owner.executeChecked(null, this);
    }
}
