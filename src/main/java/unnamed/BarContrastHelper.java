package unnamed;

import android.os.Build;
import android.view.Window;

/**
 * Stops the system from laying a contrast scrim over transparent bars (Android 10 and later).
 */
public final class BarContrastHelper {
    private BarContrastHelper() {
    }

    public static void apply(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
