/*
 * Picks window-metrics code by Android API level. The constructor fixes a dimension provider once,
 * and each createMetricsFor call chooses one of three implementations and hands it that provider.
 */
package unnamed;

import android.content.ContextWrapper;
import android.os.Build;

public final class DisplayMetricsProvider2 implements MetricsFactory {
    public final DimensionProvider windowMetricsProvider;

    public DisplayMetricsProvider2() {
        int i = Build.VERSION.SDK_INT;
        this.windowMetricsProvider = i >= 34 ? WindowMetricsProvider.INSTANCE : MediaHelper.KIND_P;
        StateFlowFactory.registerFlags(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    public final WindowMetricsResult createMetricsFor(ContextWrapper context) {
        int i = Build.VERSION.SDK_INT;
        // For example, on API 31 the API 30 implementation runs with MediaHelper.KIND_P.
        return (i >= 34 ? WindowMetricsProvider.INSTANCE_34 : i >= 30 ? WindowMetricsProviderApi30.INSTANCE : LegacyWindowMetricsProvider.INSTANCE).getMetrics(context, this.windowMetricsProvider);
    }
}
