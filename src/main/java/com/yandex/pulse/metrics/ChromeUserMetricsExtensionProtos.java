/*
 * Empty interface with no members; the message class name carries its prefix.
 */
package com.yandex.pulse.metrics;

public interface ChromeUserMetricsExtensionProtos {
}
