package ru.yandex.searchlib.splash;

import ru.yandex.searchlib.notification.NotificationPreferences;

/**
 * A part the splash offers (the bar or the widget), which records itself in the notification
 * preferences once it is shown.
 */
public interface SplashComponent {
    void applyTo(NotificationPreferences.Editor editor);
}
