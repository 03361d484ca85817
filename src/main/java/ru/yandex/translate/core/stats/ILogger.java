/*
 * Sink for named events that carry either one value or a parameter map.
 */
package ru.yandex.translate.core.stats;

import java.util.Map;

public interface ILogger {

    void logEvent(String eventName, String eventValue);

    void logEvent(String eventName, Map<String, String> params);

}
