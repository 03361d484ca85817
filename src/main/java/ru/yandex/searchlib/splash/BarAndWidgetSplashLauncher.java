/*
 * Opens the dark splash screen for the given components, doing nothing when no splash config is
 * given. The intent carries the opt-in flag and the components, and it is started as a new task
 * from the application context.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SplashConfig;

public class BarAndWidgetSplashLauncher implements SplashLauncher {
    @Override
    public final void launch(Context context,
                             SplashConfig config,
                             SplashComponents splashComponents) {
        boolean hasWidget = splashComponents.hasWidget();
        if (config == null) {
            return;
        }
        boolean optInMode = hasWidget && splashComponents.hasBar() && false;
        int defaultMode = DarkSplashActivity.DEFAULT_MODE;

        Intent intent = BaseSplashActivity.createIntent(context, DarkSplashActivity.class, optInMode);
        // CommonSplashActivity finishes straight away unless its extras mark a bar or a widget
        // component.
        splashComponents.writeToIntent(intent);
        BaseSplashActivity.startActivityNewTask(context, intent);
    }
}
