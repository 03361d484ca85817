/*
 * Runs a one-shot step the first time any activity resumes: registered on the app, the callback
 * removes itself on that first resume and then calls run on the shared Typography instance with
 * Equality.DEFAULT_VALUE. Its other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ru.yandex.translate.core.TranslateApp;

public final class ActivityResumeListener implements Application.ActivityLifecycleCallbacks {

    public final TranslateApp app;

    public ActivityResumeListener(TranslateApp app, Logger6 logger60) {
        this.app = app;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Unregistering before the work runs means later resumes of any activity do not repeat it.
        this.app.unregisterActivityLifecycleCallbacks(this);
        ProviderBuilder providerBuilder = TranslateApp.PROVIDER_BUILDER;
        Typography.getInstance().run(Equality.DEFAULT_VALUE);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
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
