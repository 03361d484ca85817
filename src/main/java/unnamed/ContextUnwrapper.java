/*
 * Walks a Context's wrapper chain to find an Activity, logging and returning null when none is
 * found.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the Activity behind a Context, such as a view's context.
 */
public final class ContextUnwrapper {

    private ContextUnwrapper() {
    }

    public static final Activity unwrapActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            // Follows getBaseContext until the context is no longer a ContextWrapper; an Activity
            // anywhere along the chain is returned.
            for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
            Logger2.error("Unknown view context " + context);
            return null;
        }
        // A null context or a plain context that is not a wrapper ends here.
        Logger2.error("Unknown view context " + context);
        return null;
    }
}
