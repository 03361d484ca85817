/*
 * Reads the system Resources' display metrics once, at class initialization, from the system
 * configuration rather than any one activity.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public abstract class ScreenMetrics {

    public static final DisplayMetrics displayMetrics;

    static {
        final Resources systemResources = Resources.getSystem();
        displayMetrics = systemResources.getDisplayMetrics();
    }
}
