package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The host lifecycle's observer of ResultsListAdapter (kind 2): when the host is destroyed the
 * delegate lets go of its adapter and index listener, as the examples adapter delegate does.
 */
public final class LifecycleObserverLambda implements DefaultLifecycleObserver {
    public final ResultsListAdapter delegate;
    public final byte kind;

    public LifecycleObserverLambda(ResultsListAdapter delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.delegate.adapter = null;
        this.delegate.listener = null;
    }
}
