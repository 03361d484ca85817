/*
 * Gives out one process-wide NotificationStarter, created lazily. The JobScheduler-based starter
 * is used when Utils reports support for it, and the older starter otherwise.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Utils;

public class DefaultNotificationStarterProvider implements NotificationStarterProvider {
    /**
     * Volatile so that the double-checked locking in getStarter publishes a fully built starter to
     * other threads.
     */
    public static volatile NotificationStarter instance;

    @Override
    public final NotificationStarter getStarter(Context context) {
        // The outer check skips locking once a starter exists. The inner check stops a thread that
        // waited for the lock from creating a second one.
        if (instance == null) {
            synchronized (DefaultNotificationStarterProvider.class) {
                if (instance == null) {
                    if (Utils.isJobSchedulerSupported(context)) {
                        SearchLibInternalCommon.getSearchLibConfiguration();
                        instance = new NotificationStarterApi21();
                    } else {
                        instance = new NotificationStarterApi15();
                    }
                }
            }
        }
        return instance;
    }
}
