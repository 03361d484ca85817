/*
 * Cancellable continuation for a coroutine that waits on a ChallengeSource. When the wait is
 * cancelled, it reports the awaited source's own failure in preference to the waiting job's
 * generic cancellation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CancellableContinuationImpl {
    public final ChallengeSource deferred;

    @Override
    public final Throwable getContinuationCancellationCause(ChallengeSource job) {
        // Checks run in this order: the root cause of a ResultHolder state wins, then the cause of
        // an exceptional completion, and only if neither applies the waiting job's cancellation
        // exception.
        Object state = this.deferred.getState();
        if (state instanceof ResultHolder) {
            Throwable error = ((ResultHolder) state).getRootCause();
            if (error != null) {
                return error;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return job.getCancellationException();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    public AwaitContinuation(Continuation continuation, ChallengeSource deferred) {
        super(continuation, 1);
        this.deferred = deferred;
    }
}
