package unnamed;

import android.view.Window;

public final class WindowFlags {
    private WindowFlags() {
    }

    /** The window setting shared by every edge-to-edge bar style: no enforced status bar contrast. */
    public static void applyDefaults(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
