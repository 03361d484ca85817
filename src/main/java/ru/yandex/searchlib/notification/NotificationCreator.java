package ru.yandex.searchlib.notification;

/**
 * Creates the notifications a notification controller posts.
 */
public interface NotificationCreator {
}
