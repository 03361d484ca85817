/*
 * Sets up the process-wide application object. The static initializer runs Bootstrap.init when the
 * class loads, before onCreate. onCreate caches the context, resources and assets, then publishes
 * the instance. It then configures analytics and AppConfig, starts services except under
 * Robolectric, and installs the ServiceLocator last. Static getters expose the instance and a
 * test-mode flag.
 */
package ru.yandex.translate.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import com.google.devrel.wcl.n;

import ru.yandex.translate.core.AppConfig;

import unnamed.AnalyticsConfig;
import unnamed.AnalyticsHandler;
import unnamed.AnalyticsManager;
import unnamed.AppServices;
import unnamed.Bootstrap;
import unnamed.ServiceLocator;
import unnamed.ServiceStarter;

public class TranslateApp extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static TranslateApp instance;

    private Context appContext;
    private AssetManager assets;
    private Resources resources;

    /**
     * False by default and changed only through enableTestMode and disableTestMode.
     */
    private static boolean testMode;

    /**
     * Never set by this class; it stays null until setCurrentActivity is called.
     */
    private Activity currentActivity = null;

    static {
        Bootstrap.init();
    }

    public static synchronized TranslateApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        resources = getResources();
        assets = resources.getAssets();

        // Published only after the context, resources and assets are cached, so the getters return
        // populated values once getInstance is non-null.
        instance = this;

        n.a(this);

        initAnalytics(this);

        AppConfig.init(this, false);

        // Robolectric reports "robolectric" as Build.FINGERPRINT, so services are not started
        // under that test runtime.
        if (!isRunningInRobolectric()) {
            ServiceStarter.start(this);
        }

        // Installed last, after AppConfig.init and the service start.
        ServiceLocator.init(new AppServices(this));
    }

    private void initAnalytics(Context context) {
        // The config is set before the handler is added, so the handler is registered on an
        // already configured manager.
        AnalyticsConfig config = new AnalyticsConfig(context, "YOUR_API_KEY");
        AnalyticsManager.getInstance().setConfig(config);

        AnalyticsHandler handler = new AnalyticsHandler();
        AnalyticsManager.getInstance().addHandler(handler);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public AssetManager getAppAssets() {
        return assets;
    }

    public Resources getAppResources() {
        return resources;
    }

    public Context getAppContext() {
        return appContext;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static void enableTestMode() {
        testMode = true;
    }

    public static void disableTestMode() {
        testMode = false;
    }

    public static boolean isRunningInRobolectric() {
        return "robolectric".equals(Build.FINGERPRINT);
    }
}
