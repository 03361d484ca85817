package ru.yandex.searchlib.notification;

import android.content.Context;

/**
 * Gives the notification starter that suits the device.
 */
public interface NotificationStarterProvider {

    NotificationStarter getStarter(Context context);
}
