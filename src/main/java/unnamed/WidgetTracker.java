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

    /*
     * The widget's events. The app analytics defines no widget event (TranslateAnalytics has no name or
     * parameters for one), so, like the other analytics stand-ins, these report nothing.
     */

    /** A tap on the widget: the action it opens and the widget's layout. */
    public final void reportWidgetTap(WidgetType type, ContentProvider2 layout) {
    }

    /** The widget's new size after the user resized it. */
    public final void reportWidgetConfig(ContentProvider2 layout) {
    }

    /** The widget removed from the home screen (kind as the provider gives it). */
    public final void reportWidgetDeleted(int kind) {
    }
}
