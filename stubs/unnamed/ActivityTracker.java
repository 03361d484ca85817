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

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /** Pause and resume reports of the app's screens; the stand-in keeps no activity. */
    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public static final class Holder {
        public Object stack;
    }
}
