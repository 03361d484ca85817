package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

/**
 * Watches for screenshots taken while an activity is shown. From API 34 the activity's screen
 * capture callback reports them; before that, new images in the media store whose path or name
 * marks them as screenshots. Each screenshot emits Unit into events. bind starts the watch and
 * sets job; cancelling job stops it.
 */
public final class ActivityOwner {
    public final ComponentActivity activity;
    /**
     * Holds one pending screenshot for a slow collector; a newer one replaces it.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public Cancellable2 job;

    public ActivityOwner(ComponentActivity activity) {
        this.activity = activity;
    }

    public final void bind() {
        final ScreenshotBinding registration;
        if (Build.VERSION.SDK_INT >= 34) {
            registration = new ObserverRegistration(this, new ScreenCaptureHandler(this, (byte) 0), (byte) 1);
        } else {
            ScreenshotListener listener = new ScreenshotListener(this.activity, this.events);
            registration = new ObserverRegistration(this, new ScreenshotObserver(new Handler(Looper.getMainLooper()), listener), (byte) 0);
        }
        registration.bind(this.activity);
        this.job = registration::unbind;
    }
}
