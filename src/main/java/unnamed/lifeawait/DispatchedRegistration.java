/*
 * Wraps a single observer add or remove as a Runnable, so a coroutine dispatcher can run it on the
 * lifecycle's own thread; RemoveObserverAction builds it with kind 1.
 */
package unnamed.lifeawait;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * Adds (kind 0) or removes (kind 1) observer on lifecycle when run on the lifecycle's dispatcher.
 */
public final class DispatchedRegistration implements Runnable {
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;
    public final byte kind;

    public DispatchedRegistration(Lifecycle lifecycle, LifecycleObserver observer, byte kind) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 removes, not only 1.
        if (kind == 0) {
            lifecycle.addObserver(observer);
        } else {
            lifecycle.removeObserver(observer);
        }
    }
}
