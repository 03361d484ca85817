package ru.yandex.searchlib.splash;

import ru.yandex.searchlib.UiConfig;

/**
 * Screen side of the splash presenter: it binds views, launches a config and closes.
 */
public interface SplashView {
    void bindViews(boolean barMode, UiConfig uiConfig);
    void launchConfig(UiConfig uiConfig);

    void close();

    /**
     * Shows the splash once its views are bound; existingSession is true when restored. Nothing
     * by default.
     */
    default void showSplash(boolean existingSession, UiConfig uiConfig) {
    }

    /** Opens the screen the config names; the same as launchConfig. */
    default void openFromConfig(UiConfig uiConfig) {
        launchConfig(uiConfig);
    }
}
