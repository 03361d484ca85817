package ru.yandex.searchlib.notification;

/**
 * The notification bar settings used when the application gives none.
 */
public class DefaultNotificationConfig implements NotificationConfig {
}
