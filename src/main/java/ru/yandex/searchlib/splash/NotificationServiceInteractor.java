/*
 * Forwards notification-service restarts to NotificationServiceStarter, always using the
 * application context taken at construction, so a short-lived Activity context passed in is not
 * kept.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;

import ru.yandex.searchlib.notification.NotificationServiceStarter;

class NotificationServiceInteractor {
    private final Context appContext;

    public NotificationServiceInteractor(Context context) {
        appContext = context.getApplicationContext();
    }

    public void restartService() {
        NotificationServiceStarter.restartOnSettingChanged(appContext);
    }

    public void restartServiceWithSetting(String key) {
        NotificationServiceStarter.restartOnSettingChanged(appContext, key);
    }
}
