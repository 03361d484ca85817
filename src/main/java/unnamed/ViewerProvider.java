/*
 * Creates a WindowMetricsResult for either an Activity or a ContextWrapper, each time with a
 * supplied DimensionProvider.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;

public interface ViewerProvider {
    WindowMetricsResult createForActivity(Activity activity, DimensionProvider dimensionProvider);

    WindowMetricsResult createForContext(ContextWrapper contextWrapper, DimensionProvider dimensionProvider);
}
