package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import androidx.window.layout.WindowMetricsCalculatorCompat;

/**
 * Window bounds from API 30 on, as MediaHelper.rectProviderForSdk picks them: the platform's
 * current window metrics, read through the window library.
 */
public final class m41 implements ActivityRectProvider {
    public static final m41 a = new m41();

    @Override
    public Rect getRect(Activity activity) {
        return WindowMetricsCalculatorCompat.INSTANCE.computeCurrentWindowMetrics(activity).getBounds();
    }
}
