/*
 * Executor that hands each runnable to a coroutine dispatcher, or runs it at once when the
 * dispatcher reports that no dispatch is needed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final CoroutineDispatcher delegate;

    public DispatchingExecutor(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        CoroutineDispatcher coroutineDispatcher = this.delegate;
        kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // The dispatcher is asked with an empty context; on false the runnable runs inline on the
        // calling thread before execute returns, so callers cannot count on a thread switch.
        if (coroutineDispatcher.isDispatchNeeded(context)) {
            coroutineDispatcher.dispatch(context, runnable);
        } else {
            runnable.run();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.delegate.toString();
    }
}
