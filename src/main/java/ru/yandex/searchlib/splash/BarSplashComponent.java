/*
 * Splash component for the notification bar, identified as type 1, the type under which
 * BarSplashActionController stores its status code.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;

import ru.yandex.searchlib.notification.NotificationPreferences;

final class BarSplashComponent extends BaseSplashComponent {
    public BarSplashComponent(Context context, NotificationPreferences preferences) {
        super(context);
    }

    @Override
    public final int getType() {
        return 1;
    }
}
