/*
 * Receives each log message together with its level.
 */
package ru.yandex.speechkit;

import unnamed.LogLevel;

public interface Logger {
    void log(LogLevel level, String message);
}
