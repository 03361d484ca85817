/*
 * Supplies the id sent as "ucid" with each TranslateMetricaLogger event.
 */
package ru.yandex.mt.tr_logger;

public interface TranslateMetricaLogger$MetricaUuidProvider {
    String getUuid();
}
