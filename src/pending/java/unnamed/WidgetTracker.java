package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/** Reports the home-screen widget's events through the app analytics, in the app scope. */
public final class WidgetTracker {
    public final Context context;
    public final TranslateAnalytics analytics;
    public final CoroutineScope scope;

    public WidgetTracker(Context context, TranslateAnalytics analytics, CoroutineScope scope) {
        this.context = context;
        this.analytics = analytics;
        this.scope = scope;
    }
}
