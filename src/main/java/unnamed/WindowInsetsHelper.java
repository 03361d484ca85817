/*
 * Static wrappers around Android window and process APIs. The window insets animation classes and
 * getHistoricalProcessExitReasons exist only on newer platform releases, so callers must check the
 * platform version first.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper {
    public static final void noOp() {}

    public static final WindowInsetsAnimation.Bounds createBounds(Insets insets1, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets1, insets2);
    }

    public static final WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static final List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        // A null package means the calling app's own package, pid 0 means every process, and
        // maxNum 0 returns all kept records.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    /** Whether the decor view of window fits the system windows (false draws edge to edge), as WindowCompat.setDecorFitsSystemWindows. */
    public static void setFitsSystemWindows(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
