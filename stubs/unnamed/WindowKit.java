// Stand-in for material3-window-size-class, which no registry here serves: finding the window of a context.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the window of a context.
 */
public final class WindowKit {
    private WindowKit() {
    }

    /**
     * The window of the activity the context is or wraps; null when no activity is found (a plain
     * application or service context).
     */
    public static WindowInfo windowInfo(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return new WindowInfo((Activity) current);
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
