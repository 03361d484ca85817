/*
 * Implements the notification proxy by forwarding each call unchanged to the NotificationManager
 * given at construction. It adds no state or checks of its own, so ids and behaviour are exactly
 * those of the platform manager.
 */
package ru.yandex.translate.core.notifications;

import android.app.Notification;
import android.app.NotificationManager;

class NotificationManagerProxyImpl implements NotificationManagerProxy {
    private final NotificationManager notificationManager;

    NotificationManagerProxyImpl(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    @Override
    public void cancel(int id) {
        notificationManager.cancel(id);
    }

    @Override
    public void cancelAll() {
        notificationManager.cancelAll();
    }

    @Override
    public void notify(int id, Notification notification) {
        notificationManager.notify(id, notification);
    }
}
