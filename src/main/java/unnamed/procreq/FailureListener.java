package unnamed.procreq;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The failure listener of RequestAndProcessHelper.requestString's request (kind 6): it resumes the
 * waiting continuation (not unnamed.FailureListener). Nothing in the tree calls requestString.
 */
public final class FailureListener {
    public final CancellableContinuationImpl continuation;
    public final byte kind;

    public FailureListener(CancellableContinuationImpl continuation, byte kind) {
        this.continuation = continuation;
        this.kind = kind;
    }
}
