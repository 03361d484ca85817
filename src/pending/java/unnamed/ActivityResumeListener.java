package unnamed;

import android.app.Activity;

import ru.yandex.translate.core.TranslateApp;

public final class ActivityResumeListener implements ActivityLifecycleListener {

    public final TranslateApp app;

    public ActivityResumeListener(TranslateApp app, Logger6 logger60) {
        this.app = app;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Unregisters itself first, so the work below runs once per registration, on the first
        // resumed activity.
        this.app.unregisterActivityLifecycleCallbacks(this);
        ProviderBuilder providerBuilder = TranslateApp.sharedHolder;
        Typography.getInstance().run(Equality.DEFAULT_VALUE);
    }
}
