package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * A resolvable future (androidx AbstractResolvableFuture) that tells its subclass when it is done.
 * state is the outcome seen at completion: a CancelledState when the future was cancelled, else
 * null.
 */
public abstract class BaseFuture extends AbstractResolvableFuture {
    public volatile Object state;

    /** Completes the future with the value (for the completer that the scheduled work is given). */
    @Override
    public final boolean set(Object value) {
        return super.set(value);
    }

    /** Completes the future with the failure. */
    @Override
    public final boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    /** set under the name the scheduled work's completer calls. */
    public final boolean k(Object value) {
        return set(value);
    }

    /** setException under the name the scheduled work's completer calls. */
    public final boolean l(Throwable failure) {
        return setException(failure);
    }

    /** Runs once, after the future has completed in any way. Nothing by default. */
    public void onCompletion() {
    }

    @Override
    protected final void afterDone() {
        if (isCancelled()) {
            this.state = new CancelledState(wasInterrupted());
        }
        onCompletion();
    }
}
