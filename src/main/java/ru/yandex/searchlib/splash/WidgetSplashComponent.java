/*
 * Splash component for the widget, reporting type 2 and passing only the context to the base
 * component.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;

import ru.yandex.searchlib.notification.NotificationPreferences;

final class WidgetSplashComponent extends BaseSplashComponent {

    public WidgetSplashComponent(Context context,
                          NotificationPreferences preferences) {
        super(context);
    }

    @Override
    public final int getType() {
        return 2;
    }
}
