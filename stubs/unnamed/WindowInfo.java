// Stand-in for material3-window-size-class, which no registry here serves: the window a composable is shown in.
package unnamed;

import android.app.Activity;

/**
 * The window a composable is shown in: the activity that owns it (WindowKit.windowInfo finds it
 * from a context). WindowSizeClasses.compute measures it.
 */
public final class WindowInfo {
    public final Activity activity;

    public WindowInfo(Activity activity) {
        this.activity = activity;
    }
}
