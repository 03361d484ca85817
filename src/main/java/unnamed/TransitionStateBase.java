package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import kotlinx.coroutines.Job;

/**
 * A predictive back callback: reverse() when the gesture starts, onProgress() as it moves,
 * start() when it completes and cancel() when it is dropped. setState() switches it on or off.
 */
public abstract class TransitionStateBase extends OnBackPressedCallback {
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
        setEnabled(enabled);
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        reverse(backEvent);
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        onProgress(backEvent);
    }

    @Override
    public final void handleOnBackPressed() {
        start();
    }

    @Override
    public final void handleOnBackCancelled() {
        cancel();
    }
}
