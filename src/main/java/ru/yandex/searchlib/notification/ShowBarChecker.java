package ru.yandex.searchlib.notification;

/**
 * Tells whether the bar belongs to the application with the given clid package.
 */
public interface ShowBarChecker {

    boolean matchesClid(String clid);
}
