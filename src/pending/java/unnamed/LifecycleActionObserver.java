/*
 * A lifecycle observer whose kind byte picks its behavior; only kind 0 acts, and other kinds
 * ignore every event. For kind 0 the first object is a LifecycleController and the second a Job.
 * On DESTROYED the job is cancelled and the controller finished. Below STARTED the controller's
 * dispatcher is paused. At STARTED or above, a paused dispatcher is unpaused and drained.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleActionObserver implements LifecycleEventObserver {
    public final byte kind;
    public final Object first;
    public final Object second;

    public LifecycleActionObserver(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        byte currentKind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (currentKind) {
            case 0:
                LifecycleController controller = (LifecycleController) obj2;
                Job coroutineJob = (Job) obj;
                if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    coroutineJob.cancel(null);
                    controller.finish();
                    return;
                }
                // DESTROYED has already returned, so a negative comparison here means INITIALIZED
                // or CREATED.
                int compareTo = source.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED);
                PaddingInsetsListener dispatcher = controller.dispatcher;
                if (compareTo < 0) {
                    dispatcher.paused = true;
                    return;
                } else if (dispatcher.paused) {
                    if (!dispatcher.finished) {
                        dispatcher.paused = false;
                        dispatcher.drain();
                        return;
                    }
                    // A finished dispatcher stays paused, and the attempt is reported rather than
                    // thrown.
                    ErrorReporter.report("Cannot resume a finished dispatcher");
                    return;
                } else {
                    return;
                }
            default:
        }
    }
}
