package unnamed;

import android.os.SystemClock;
import androidx.lifecycle.Lifecycle;

/**
 * A step posted for later; the kind picks what it does with its target.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final byte kind;

    public DelayedTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                // One slice of a DelayedRunner's wait has passed: the elapsed time is taken off the
                // remaining delay, and post() either waits again or reports the end.
                DelayedRunner runner = (DelayedRunner) this.target;
                runner.delayMs -= SystemClock.elapsedRealtime() - runner.startTimeMs;
                runner.post();
                return;
            }
            default: {
                // The delayed pause of the process lifecycle: ON_PAUSE once no activity is resumed,
                // then ON_STOP once none is started either.
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) this.target;
                if (tracker.resumedCount == 0) {
                    tracker.pendingStop = true;
                    tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (tracker.createdCount == 0 && tracker.pendingStop) {
                    tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
        }
    }
}
