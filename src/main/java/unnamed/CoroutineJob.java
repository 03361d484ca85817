/*
 * Declares the operations of a cancellable coroutine job that is also a coroutine context element:
 * starting, cancelling, joining, attaching children, listing children and adding completion
 * handlers.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends kotlin.coroutines.CoroutineContext.Element {
    static void cancelDefault(CoroutineJob job) {
        // Cancels with no explicit cause.
        job.cancel(null);
    }

    kotlinx.coroutines.ChildHandle attachChild(ExtraHolder child);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    Sequence getChildren();

    kotlinx.coroutines.DisposableHandle invokeOnCompletion(Function1 handler);

    kotlinx.coroutines.DisposableHandle invokeOnCompletion(boolean whenCancelling, boolean runImmediately, Function1 handler);

    boolean isActive();

    public boolean isCancelled();

    /**
     * Takes the caller's continuation, as a suspending function does when called from Java.
     */
    Object join(Continuation continuation);

    boolean start();
}
