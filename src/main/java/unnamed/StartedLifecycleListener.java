/*
 * A Lifecycle fixed in the STARTED state: adding or removing an observer does nothing, so
 * observers never receive a state-change callback from it.
 */
package unnamed;

public final class StartedLifecycleListener extends androidx.lifecycle.Lifecycle {
    @Override
    public final void addObserver(androidx.lifecycle.LifecycleObserver observer) {
    }

    @Override
    public final androidx.lifecycle.Lifecycle.State getCurrentState() {
        return androidx.lifecycle.Lifecycle.State.STARTED;
    }

    @Override
    public final void removeObserver(androidx.lifecycle.LifecycleObserver observer) {
    }
}
