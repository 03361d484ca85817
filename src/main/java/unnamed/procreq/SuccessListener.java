package unnamed.procreq;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The success listener of RequestAndProcessHelper.requestString's request: it resumes the waiting
 * continuation (not the tasks library's OnSuccessListener). Nothing in the tree calls requestString.
 */
public final class SuccessListener {
    public final CancellableContinuationImpl continuation;

    public SuccessListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }
}
