/*
 * Reports window bounds and density. It has two shared instances of the same stateless class, one
 * named for activities and one for contexts. For an activity, bounds come from MediaHelper's rect
 * provider and density from the supplied provider. For another context wrapper, both come from a
 * WindowManager's current window metrics.
 */
package unnamed;

import androidx.window.core.Bounds;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowMetricsProvider implements DimensionProvider, ViewerProvider {
    public static final WindowMetricsProvider ACTIVITY_PROVIDER = new WindowMetricsProvider();
    public static final WindowMetricsProvider CONTEXT_PROVIDER = new WindowMetricsProvider();

    @Override
    public float getDensity2(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowMetricsResult createForActivity(Activity activity, DimensionProvider dimensionProvider) {
        Rect activityRect = MediaHelper.getActivityRectProvider().getRect(activity);
        // Density comes from the provider passed in, not from this object, so callers choose its
        // source.
        return new WindowMetricsResult(new Bounds(activityRect), dimensionProvider.getDensity2(activity));
    }

    @Override
    public WindowMetricsResult createForContext(ContextWrapper contextWrapper, DimensionProvider dimensionProvider) {
        // A wrapper that is not a UI context falls back to the application context's
        // WindowManager.
        WindowManager windowManager = contextWrapper.isUiContext()
                ? contextWrapper.getSystemService(WindowManager.class)
                : contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new WindowMetricsResult(bounds, density);
    }
}
