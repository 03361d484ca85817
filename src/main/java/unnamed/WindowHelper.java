package unnamed;

import android.view.Window;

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
}
