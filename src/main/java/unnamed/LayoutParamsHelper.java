package unnamed;

import android.os.Build;
import android.view.WindowManager;

/**
 * Lets a window's content reach into the display cutout. The legacy form (Android 9 and later)
 * uses the short edges only; the immersive form (Android 11 and later) every edge.
 */
public final class LayoutParamsHelper {
    private LayoutParamsHelper() {
    }

    public static void applyLegacy(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    public static void applyImmersive(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= 30) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        }
    }
}
