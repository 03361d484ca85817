/*
 * Resumes a suspended StateLoader.load call, keeping the resumed result and the state label that
 * load reads when it re-enters.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public kotlinx.coroutines.sync.Mutex stateHolder;
    public final StateLoader owner;

    public LoadContinuation(StateLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // The sign bit set on label lets load tell a resume of this object apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
