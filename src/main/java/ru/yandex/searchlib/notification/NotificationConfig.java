package ru.yandex.searchlib.notification;

/**
 * Settings of the notification bar that the application gives the library.
 */
public interface NotificationConfig {
}
