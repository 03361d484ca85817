package unnamed.winbounds;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.layout.WindowMetricsCalculatorCompat;

import unnamed.ActivityRectProvider;

/**
 * Window bounds below API 28, as MediaHelper.rectProviderForSdk picks them (the window library's
 * computation for the running level). In package unnamed the short name means another class.
 */
public final class s8g implements ActivityRectProvider {
    public static final s8g c = new s8g();

    @Override
    public Rect getRect(Activity activity) {
        if (Build.VERSION.SDK_INT >= 24) {
            return WindowMetricsCalculatorCompat.INSTANCE.computeWindowBoundsN$window_release(activity);
        }
        return WindowMetricsCalculatorCompat.INSTANCE.computeWindowBoundsIceCreamSandwich$window_release(activity);
    }
}
