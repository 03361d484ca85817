/*
 * Computes DisplayMetrics once per process and caches it in an AtomicReference. Double-checked
 * locking on that reference means concurrent first callers compute it only once. The first context
 * passed decides the cached value, and later contexts are ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.concurrent.atomic.AtomicReference;

public final class DisplayMetricsProvider {
    public static final DisplayMetricsProvider INSTANCE = new DisplayMetricsProvider();
    public static final AtomicReference cachedMetrics = new AtomicReference<>(null);

    public static DisplayMetrics getDisplayMetrics(Context context) {
        AtomicReference cachedMetrics = DisplayMetricsProvider.cachedMetrics;
        Object obj = cachedMetrics.get();
        if (obj == null) {
            synchronized (cachedMetrics) {
                obj = cachedMetrics.get();
                if (obj == null) {
                    int i = Build.VERSION.SDK_INT;
                    // Picks the getter variant by SDK level: level 34 and up uses 1, 30 to 33 uses
                    // 2, and anything older uses 3.
                    DisplayMetrics metrics = (DisplayMetrics) (i >= 34 ? new DisplayMetricsGetter((byte) 1)
                            : i >= 30 ? new DisplayMetricsGetter((byte) 2) : new DisplayMetricsGetter((byte) 3)).invoke(context);
                    cachedMetrics.set(metrics);
                    obj = metrics;
                }
            }
        }
        return (DisplayMetrics) obj;
    }
}
