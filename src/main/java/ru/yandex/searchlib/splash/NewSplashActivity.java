/*
 * Hosts the splash with bar-only components: it sets up the window and layout, lets
 * SplashAnimationController choose how the preview animates, and hands control to a
 * SplashPresenterImpl wired to a BarSplashActionController. The animation runs only while the
 * window has focus and stops on pause or focus loss. The presenter calls back through the
 * SplashView methods to bind views, open a config's screen or close.
 */
package ru.yandex.searchlib.splash;

import android.os.Bundle;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.splash.renderer.NotificationPreviewRendererProvider;
import ru.yandex.searchlib.splash.renderer.SquaredNotificationPreviewRenderer;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

public class NewSplashActivity extends BaseSplashActivity implements SplashView {

    public SplashPresenter presenter;
    public SplashAnimationController animationController;
    public SquaredNotificationPreviewRenderer previewRenderer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.setupWindow(this);

        // Must come before the animation controller is created, since its holders look up their
        // views in this layout.
        setContentView(R.layout.searchlib_splashscreen_new);

        animationController = new SplashAnimationController(this);

        // The provider must return this renderer type, otherwise the cast fails.
        previewRenderer = (SquaredNotificationPreviewRenderer)
                NotificationPreviewRendererProvider.createRenderer();

        final boolean isBarMode = isOptInMode();
        SplashPresenterImpl presenterImpl = new SplashPresenterImpl(
                SearchLibInternalCommon.getUiConfig(),
                new BarSplashActionController(
                        SearchLibInternalCommon.getNotificationPreferences(),
                        SearchLibInternalCommon.getComponentInstaller(),
                        new NotificationStarterInteractor(this),
                        SearchLibInternalCommon.getMetricaLogger(),
                        SearchLibInternalCommon.getLocalPreferencesHelper(),
                        isBarMode
                ),
                isBarMode);
        presenter = presenterImpl;

        // A non-null saved state marks a restore, so the presenter does not log the splash as
        // shown again.
        presenterImpl.start(this, savedInstanceState != null);
    }

    @Override
    public final void onPause() {
        super.onPause();

        animationController.holder.stop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reset before start so each gain of focus replays from the initial pose, with layout
            // done and heights known.
            animationController.holder.reset();
            animationController.holder.start();
        } else {
            animationController.holder.stop();
        }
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
    public final void launchConfig(UiConfig uiConfig) {
        finish();

        // Accepts only the presenter's SplashUiConfig wrapper; any other UiConfig fails the cast.
        // finish runs first, so this screen is already leaving when the target starts.
        startActivity(
                ((SplashPresenterImpl.SplashUiConfig) uiConfig).getIntent(this));
    }

    @Override
    public final void close() {
        finish();
    }

    @Override
    public final void bindViews(boolean isBarMode, UiConfig uiConfig) {
        super.bindViews(isBarMode, uiConfig);
    }

    @Override
    public final boolean isBarEnabled() {
        return true;
    }

    @Override
    public final boolean isWidgetEnabled() {
        return false;
    }
}
