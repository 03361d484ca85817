package ru.yandex.searchlib.notification;

/**
 * Base of the providers of the application icon drawn on rounded bars.
 */
public abstract class BaseRoundedAppIconProvider {
}
