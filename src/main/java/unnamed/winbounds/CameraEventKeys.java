package unnamed.winbounds;

import android.app.Activity;
import android.graphics.Rect;

import androidx.window.layout.WindowMetricsCalculatorCompat;

import unnamed.ActivityRectProvider;

/**
 * Window bounds on API 28, as MediaHelper.rectProviderForSdk picks them and as the API 29 reader
 * falls back to (the window library's API 28 computation). In package unnamed the short name
 * means another class.
 */
public final class CameraEventKeys implements ActivityRectProvider {
    public static final CameraEventKeys c = new CameraEventKeys();

    @Override
    public Rect getRect(Activity activity) {
        return WindowMetricsCalculatorCompat.INSTANCE.computeWindowBoundsP$window_release(activity);
    }
}
