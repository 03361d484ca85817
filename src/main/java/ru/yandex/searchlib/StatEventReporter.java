package ru.yandex.searchlib;

import java.util.Map;

/**
 * Where the search library sends its statistics events and errors; the application gives it to
 * SearchLib.init.
 */
public interface StatEventReporter {

    void reportEvent(String eventName, Map<String, Object> params);

    void reportError(String message, Throwable throwable);
}
