/*
 * Builds the splash from the intent extras. It reads which components were requested, drops the
 * widget when the library offers none, and picks a preview renderer and an action controller for
 * the bar, the widget or both before creating the presenter in onCreate. The presenter is started
 * in onPostCreate and calls back through the SplashView methods to open a screen or close. If no
 * usable component remains, the activity finishes before setting any content and leaves the
 * presenter null, which the base class handlers allow for.
 */
package ru.yandex.searchlib.splash;

import android.content.Intent;
import android.os.Bundle;

import ru.yandex.searchlib.ComponentInstaller;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.splash.renderer.NotificationPreviewRendererProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.widget.WidgetComponent;

public abstract class CommonSplashActivity extends BaseSplashActivity implements SplashView {
    public SplashPresenter presenter;
    public SplashPreviewRenderer previewRenderer;
    public SplashComponents components;

    public MetricaLogger metricaLogger;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        metricaLogger = SearchLibInternalCommon.getMetricaLogger();
        NotificationPreferences notificationPreferences = SearchLibInternalCommon.getNotificationPreferences();
        LocalPreferencesHelper localPreferencesHelper = SearchLibInternalCommon.getLocalPreferencesHelper();
        BarSplashActionController barSplashActionController = null;
        util.SplashPair<SplashPreviewRenderer, SplashActionController> components = null;
        Intent intent = getIntent();
        // A missing intent or missing extras count as no component requested.
        Bundle extras = intent != null ? intent.getExtras() : null;
        this.components = new SplashComponents(
                this,
                notificationPreferences,
                localPreferencesHelper,
                extras != null && extras.getBoolean("splash_components.bar", false),
                extras != null && extras.getBoolean("splash_components.widget", false)
        );
        // Nothing to offer: finish before setContentView and before any presenter exists.
        if (!this.components.hasBar() && !this.components.hasWidget()) {
            finish();
            return;
        }

        boolean optInMode = isOptInMode();
        // The widget is used only when it was requested and the library returns a component;
        // otherwise the code below takes the bar-only path.
        WidgetComponent widget = this.components.hasWidget() ? SearchLibInternalCommon.getWidgetComponent() : null;
        if (widget != null || this.components.hasBar()) {
            SplashPreviewRenderer splashPreviewRenderer;
            SplashActionController splashActionController;
            if (widget != null) {
                // When a widget is present it supplies the renderer, so the notification preview
                // renderer below is created only for the bar without a widget.
                splashPreviewRenderer = widget.getInfoProvider().getSplashPreviewRenderer();
                SearchLibInternalCommon.getClidManager();
                SearchLibInternalCommon.getNotificationPreferences();
                SearchLibInternalCommon.getLocalPreferencesHelper();
                ComponentInstaller installer = widget.getInstaller();
                splashActionController = new WidgetSplashActionController(SearchLibInternalCommon.getNotificationPreferences(),
                        optInMode,
                        installer,
                        this.metricaLogger);
            } else {
                // No widget available: keep only the bar component
                SplashComponents.Builder builder = new SplashComponents.Builder(this.components);
                this.components = new SplashComponents(builder.context, builder.notificationPreferences,
                        builder.localPreferencesHelper, builder.barEnabled, false);
                splashPreviewRenderer = null;
                splashActionController = null;
            }
            if (this.components.hasBar()) {
                if (splashPreviewRenderer == null) {
                    splashPreviewRenderer = NotificationPreviewRendererProvider.createRenderer();
                }
                barSplashActionController = new BarSplashActionController(SearchLibInternalCommon.getClidManager(),
                        SearchLibInternalCommon.getNotificationPreferences(),
                        new NotificationStarterInteractor(this),
                        this.metricaLogger,
                        SearchLibInternalCommon.getStatCounterSender(),
                        optInMode);
            }
            // With both controllers present the widget's comes first, then the bar's; with only
            // one, that controller is used alone.
            if (splashActionController != null && barSplashActionController != null) {
                splashActionController = new CombinedSplashActionController(this.metricaLogger,
                        optInMode,
                        splashActionController,
                        barSplashActionController);
            } else if (splashActionController == null) {
                splashActionController = barSplashActionController;
            }
            components = new util.SplashPair<>(splashPreviewRenderer, splashActionController);
        }

        // Null only when a widget was requested, none is available and no bar was requested.
        if (components == null) {
            finish();
            return;
        }
        // The layout is set before the presenter is created, so its views exist when the presenter
        // starts in onPostCreate.
        setContentView(getLayoutRes());
        this.previewRenderer = components.first;
        presenter = new SplashPresenterImpl(SearchLibInternalCommon.getUiConfig(),
                components.second,
                optInMode);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // start receives true when the activity is recreated from saved state and false on a first
        // show.
        if (presenter != null) {
            ((SplashPresenterImpl) presenter).start(this, savedInstanceState != null);
        }
    }

    @Override
    public final void openFromConfig(UiConfig config) {
        // The cast requires a SplashPresenterImpl.SplashUiConfig; the splash finishes first and
        // then starts the configured screen.
        SplashPresenterImpl.SplashUiConfig splashUiConfig =
                (SplashPresenterImpl.SplashUiConfig) config;
        finish();
        startActivity(splashUiConfig.getIntent(this));
    }

    /** Launches the screen the config names; the same as openFromConfig. */
    @Override
    public void launchConfig(UiConfig uiConfig) {
        openFromConfig(uiConfig);
    }

    @Override
    public final void close() {
        finish();
    }

    @Override
    public final SplashPreviewRenderer getPreviewRenderer() {
        return previewRenderer;
    }

    @Override
    public final SplashPresenter getPresenter() {
        return presenter;
    }

    @Override
    public final boolean isBarEnabled() {
        // Both flags read the components as adjusted in onCreate, so a widget that was requested
        // but is unavailable reports false.
        return components.hasBar();
    }

    @Override
    public final boolean isWidgetEnabled() {
        return components.hasWidget();
    }

    public abstract int getLayoutRes();

    @Override
    public final void bindViews(boolean optInMode, UiConfig uiConfig) {
        super.bindViews(optInMode, uiConfig);
    }
}
