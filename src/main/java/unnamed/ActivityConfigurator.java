package unnamed;

import android.app.Activity;

/**
 * The onCreate setup of the older fragment screens' base activity: the same per-screen setup
 * every screen of the app runs.
 */
public final class ActivityConfigurator {

    private ActivityConfigurator() {
    }

    public static void configure(Activity activity) {
        ActivityInitializer.init(activity);
    }
}
