package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Makes the window draw its own bar backgrounds, without the translucent scrims, so the bar
 * colours it sets are the ones shown.
 */
public final class BarFlagsHelper {
    private BarFlagsHelper() {
    }

    public static void apply(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
