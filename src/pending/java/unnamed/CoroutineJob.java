package unnamed;

import kotlin.sequences.Sequence;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends ElementValue {
    /**
     * Cancels with a null cause.
     */
    static void cancelDefault(CoroutineJob job) {
        job.cancel(null);
    }

    av1 attachChild(ExtraHolder child);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    Sequence getChildren();

    gy3 invokeOnCompletion(Function1 handler);

    /**
     * Lets the handler run on cancellation and, if requested, immediately when already complete.
     */
    gy3 invokeOnCompletion(boolean whenCancelling, boolean runImmediately, Function1 handler);

    boolean isActive();

    public boolean isCancelled();

    Object join(Continuation continuation);

    boolean start();
}
