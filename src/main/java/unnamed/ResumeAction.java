package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * What the ad activity's result flow resumes: the waiting caller's continuation (kind 11 is the
 * launch-for-result form). The flow that calls it is not in the tree.
 */
public final class ResumeAction {
    public final CancellableContinuationImpl continuation;
    public final byte kind;

    public ResumeAction(CancellableContinuationImpl continuation, byte kind) {
        this.continuation = continuation;
        this.kind = kind;
    }
}
