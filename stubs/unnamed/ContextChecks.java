// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ContextChecks {
    /** A context can show UI unless it is an Activity that is finishing or destroyed. */
    public static boolean isUsable(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /** The stand-in runs no SDK integration checks (GUESS). */
    public static boolean shouldVerify(Context context) {
        return false;
    }
}
