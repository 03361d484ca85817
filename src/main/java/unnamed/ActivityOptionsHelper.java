package unnamed;

import android.app.ActivityOptions;

/**
 * Wraps platform activity options for sending a PendingIntent; the wrapper's bundle is the
 * options' own bundle, so the options are handed back as they are.
 */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static ActivityOptions create(ActivityOptions options) {
        return options;
    }
}
