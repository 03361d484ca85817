package unnamed;

import android.app.Activity;

/**
 * The lifecycle calls of the older screens' base activities (ru.yandex.translate.activities). The
 * built base activities (ru.yandex.translate.ui.activities) do their per-screen setup in onCreate
 * through ActivityInitializer and run nothing of their own at pause, resume or destroy, so only
 * onCreate has work here.
 */
public final class LifecycleHooks {

    private LifecycleHooks() {
    }

    public static void onCreate(Activity activity) {
        ActivityInitializer.init(activity);
    }

    public static void beforePause(Activity activity) {
    }

    public static void afterPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
