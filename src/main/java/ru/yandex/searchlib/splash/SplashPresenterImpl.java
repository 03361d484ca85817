/*
 * Drives the splash screen: it wraps the given UiConfig in SplashUiConfig, binds the view with it,
 * logs the first show, and routes the settings button to the view and the action controller. start
 * must run before the settings button or closeView can do anything, since both do nothing while no
 * view is set.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.UiConfig;

class SplashPresenterImpl implements SplashPresenter {

    public static class SplashUiConfig implements UiConfig {

        public final UiConfig uiConfig;

        public SplashUiConfig(UiConfig uiConfig) {
            this.uiConfig = uiConfig;
        }

        @Override
        public final Intent getIntent(Context context) {
            return uiConfig.getIntent(context);
        }

        @Override
        public final Intent getFallbackIntent(Context context) {
            // Always null, so no fallback intent is ever offered through this wrapper.
            return null;
        }

        @Override
        public final boolean isEnabled() {
            return uiConfig.isEnabled();
        }

        @Override
        public final boolean isVisible() {
            return uiConfig.isVisible();
        }
    }

    public final SplashActionController actionController;
    public final boolean isBarMode;
    public final UiConfig config;

    public SplashView view;

    /** The view the splash buttons reach; cleared when the activity is destroyed. */
    public SplashView splashView;

    /** The config the settings button opens; the same wrapper as config. */
    public final UiConfig uiConfig;

    public SplashPresenterImpl(UiConfig config,
                        SplashActionController actionController,
                        boolean isBarMode) {

        this.config = new SplashUiConfig(config);
        this.uiConfig = this.config;
        this.actionController = actionController;
        this.isBarMode = isBarMode;
    }

    public final void start(SplashView view, boolean stateRestored) {
        // Both fields get the same view; closeView reads view and the settings button reads
        // splashView.
        this.view = view;
        this.splashView = view;

        // prepare runs on every start, restores included, while the shown event is logged only on
        // a fresh start so a restore does not count the splash twice.
        actionController.prepare();

        if (!stateRestored) {
            actionController.logShown();
        }

        this.view.bindViews(isBarMode, config);
    }

    @Override
    public final void attachView(SplashView view, boolean stateRestored) {
        start(view, stateRestored);
        // Binds the views through start before asking the view to show the splash.
        view.showSplash(stateRestored, config);
    }

    /**
     * Does what the settings button of the opt-out screen does: opens the configured screen and
     * reports the splash hidden for the settings.
     */
    @Override
    public final void onPrefsButtonClicked() {
        if (splashView != null) {
            // Opening comes first, then the hidden and settings events are reported in that order.
            splashView.openFromConfig(uiConfig);
            actionController.onHidden();
            actionController.onSettings();
        }
    }

    public final void closeView() {
        if (view != null) {
            view.close();
        }
    }
}
