package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a waiting coroutine when its future completes: with the value, with the future's own
 * failure, or by cancelling it when the future was cancelled.
 */
final class FutureCompletion implements Runnable {
    private final Future<?> future;
    private final CancellableContinuation<Object> continuation;

    @SuppressWarnings("unchecked")
    FutureCompletion(Future<?> future, CancellableContinuation<?> continuation, int kind) {
        this.future = future;
        this.continuation = (CancellableContinuation<Object>) continuation;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resumeWith(FutureValues.getUninterruptibly(future));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            continuation.resumeWith(ResultKt.createFailure(cause));
        }
    }
}
