/*
 * Coroutine wrapper that hands uncaught exceptions to CoroutineErrors together with its context,
 * and when cancelled cancels its channel with a CancellationException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

public class CancellableCoroutine extends WrappedCall implements CancellableScope {

    public CancellableCoroutine(CoroutineContext context, MessageChannel parentContext, boolean driverHandoff, boolean minMaxMovAvg) {
        super(context, parentContext, driverHandoff, minMaxMovAvg);
    }

    @Override
    public final boolean handleException(Throwable th) {

        CoroutineErrors.handle(this.context, th);
        // Returning true reports the exception as handled.
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        CancellationException cancellationException;

        // A null cause cancels the channel with null, and a CancellationException is passed on as
        // is. Any other cause is wrapped; for this class the message reads "CancellableCoroutine
        // was cancelled", with the original as cause.
        if (th == null) {
            cancellationException = null;
        } else {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            } else {
                cancellationException = null;
            }
            if (cancellationException == null) {
                cancellationException = ClipUtils.cancellationException(getClass().getSimpleName().concat(" was cancelled"), th);
            }
        }

        this.channel.cancel(cancellationException);
    }

}
