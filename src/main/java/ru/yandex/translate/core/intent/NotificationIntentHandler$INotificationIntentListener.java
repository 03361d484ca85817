/*
 * Receives a non-null notification action and returns whether it consumed it.
 */
package ru.yandex.translate.core.intent;

public interface NotificationIntentHandler$INotificationIntentListener {
    boolean onNotificationAction(String action);
}
