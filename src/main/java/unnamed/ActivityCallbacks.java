package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The second set of activity callbacks the app registers at the end of its startup. What undoes it
 * is shown (CallbackDispatcher2.unregisterCallbacks unregisters it from the application it keeps);
 * which activity event leads there is not, so no callback acts yet.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final Logger6 logger;

    public ActivityCallbacks(Application application, Logger6 logger) {
        this.application = application;
        this.logger = logger;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
