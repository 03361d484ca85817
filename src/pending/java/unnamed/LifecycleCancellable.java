/*
 * Ties a job to a lifecycle: it starts a job on start, cancels it on stop, and unregisters
 * everything on destroy. It subscribes in its constructor, so it is active as soon as it is built.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCancellable implements LifecycleStateObserver, Cancellable {
    public final JobFactory factory;
    public CancellableJob job;
    public final LifecycleOwner lifecycle;
    public final JobRegistry registry;

    public LifecycleCancellable(JobFactory factory, LifecycleOwner lifecycle, JobRegistry registry) {
        this.factory = factory;
        this.lifecycle = lifecycle;
        this.registry = registry;
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleStep event) {
        if (event == LifecycleStep.ON_START) {
            this.job = this.factory.start(this.registry);
        } else if (event == LifecycleStep.ON_STOP) {
            CancellableJob current = this.job;
            if (current != null) {
                current.cancel();
                return;
            }
        } else if (event == LifecycleStep.ON_DESTROY) {
            this.cancel();
        }
    }

    @Override
    public final void cancel() {
        // Removes the observer, drops this entry from registry.jobs, cancels any job and clears
        // it, so a second call finds nothing left to cancel.
        this.lifecycle.removeObserver(this);
        this.registry.jobs.remove(this);
        CancellableJob current = this.job;
        if (current != null) {
            current.cancel();
        }
        this.job = null;
    }
}
