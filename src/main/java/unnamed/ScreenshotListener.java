package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Receives the screenshots that ScreenshotObserver detects: the context is used to query the
 * media store, and each detected screenshot is emitted into events.
 */
public final class ScreenshotListener {
    public final Context context;
    public final MutableSharedFlow events;

    public ScreenshotListener(Context context, MutableSharedFlow events) {
        this.context = context;
        this.events = events;
    }
}
