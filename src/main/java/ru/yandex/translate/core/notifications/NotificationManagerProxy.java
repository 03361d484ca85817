/*
 * Posting and cancelling notifications by id, kept narrow so callers need not hold a
 * NotificationManager.
 */
package ru.yandex.translate.core.notifications;

import android.app.Notification;

interface NotificationManagerProxy {
    void notify(int id, Notification notification);
    void cancel(int id);
    void cancelAll();
}
