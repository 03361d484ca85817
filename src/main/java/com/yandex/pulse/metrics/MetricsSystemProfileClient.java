/*
 * Interface exposing device model, channel name, app version, trial variations and CPU count.
 */
package com.yandex.pulse.metrics;

public interface MetricsSystemProfileClient {
    String getDeviceModel();

    String getChannelName();

    String getAppVersion();

    MetricsSystemProfileClient$Variation[] getVariations();

    int getCpuCount();
}
