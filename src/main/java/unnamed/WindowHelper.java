package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Window calls that exist only on newer platforms; callers check the API level first.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    /**
     * API 29: the navigation bar keeps the colour just set on it, without the system's contrast
     * scrim on top.
     */
    public static void setNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    /**
     * Puts the host activity's window back to its own soft input mode when a sheet or dialog with
     * a text field goes away: keyboard hidden, adjust bits unspecified (as KeyboardUtils does).
     */
    public static void resetWindow(Window window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
