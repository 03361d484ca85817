package ru.yandex.searchlib.splash;

import android.content.Context;

import ru.yandex.searchlib.SplashConfig;

/**
 * Starts the splash screen that offers the given components.
 */
public interface SplashLauncher {
    void launch(Context context, SplashConfig config, SplashComponents splashComponents);
}
