/*
 * Counts resumed activities and drives one process-wide LifecycleRegistry, shared through the
 * INSTANCE created in the static initializer and returned by getLifecycle. Only the resume that
 * brings resumedCount to 1 has any effect: if pendingStop is set, ON_RESUME is dispatched and the
 * flag cleared; otherwise the queued pause task is cancelled instead of sending a new event.
 */
package unnamed;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ActivityLifecycleTracker implements LifecycleOwner {

    public static final ActivityLifecycleTracker INSTANCE;
    public int createdCount;
    public int resumedCount;

    public boolean pendingStop;
    public boolean stopSent;

    public Handler handler;
    public final LifecycleRegistry registry;

    public final DelayedTask delayedPauseTask;

    public final ImageSizer stopTask;

    public ActivityLifecycleTracker() {
        // Both flags start true, so the first resume ever seen dispatches ON_RESUME.
        this.pendingStop = true;
        this.stopSent = true;
        LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
        this.registry = lifecycleRegistry;
        this.delayedPauseTask = new DelayedTask(this, (byte) 16);
        this.stopTask = new ImageSizer(this, (byte) 23);
    }

    public final void onActivityResumed() {
        ++this.resumedCount;
        if (this.resumedCount == 1) {
            if (this.pendingStop) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pendingStop = false;
                return;
            }
            // handler must be assigned before a resume reaches this branch, because it is
            // dereferenced here.
            Handler currentHandler = this.handler;
            DelayedTask pauseTask = this.delayedPauseTask;
            currentHandler.removeCallbacks(pauseTask);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

    static {
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
        INSTANCE = tracker;
    }
}
