// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import android.app.Activity;

/** The SDK tracker of started activities; the stand-in tracks none. */
public final class ActivityTracker {
    public static final Object LOCK = new Object();
    public static Holder holder;

    private ActivityTracker() {
    }

    public static Activity currentActivity() {
        return null;
    }

    public static final class Holder {
        public Object stack;
    }
}
