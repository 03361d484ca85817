package ru.yandex.searchlib;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.notification.NotificationPreferences;

/**
 * What a deeplink needs to turn the bar on: the clid manager and the notification preferences.
 */
public class InstallManager {
    public final Context context;
    public final ClidManager clidManager;
    public final NotificationPreferences notificationPreferences;

    public InstallManager(final Context context, final ClidManager clidManager,
                          final NotificationPreferences notificationPreferences) {
        this.context = context;
        this.clidManager = clidManager;
        this.notificationPreferences = notificationPreferences;
    }
}
