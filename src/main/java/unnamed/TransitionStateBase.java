package unnamed;

import androidx.activity.BackEventCompat;
import kotlinx.coroutines.Job;

/**
 * A predictive back callback: reverse() when the gesture starts, onProgress() as it moves,
 * start() when it completes and cancel() when it is dropped. setState() switches it on or off.
 * bna maps the platform callbacks onto these.
 */
public abstract class TransitionStateBase extends bna {
    protected boolean enabled;
    public boolean isDisposed;
    public Job job;

    public TransitionStateBase(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }

    public abstract void start();

    public abstract void onProgress(BackEventCompat backEvent);

    public abstract void cancel();

    public abstract void reverse(BackEventCompat backEvent);

    public final void setState(boolean enabled) {
        this.enabled = enabled;
        f(enabled);
    }

    @Override
    public final void d(lq0 event) {
        reverse(event.event);
    }

    @Override
    public final void c(lq0 event) {
        onProgress(event.event);
    }

    @Override
    public final void b() {
        start();
    }

    @Override
    public final void a() {
        cancel();
    }
}
