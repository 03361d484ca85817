/*
 * Storage hook for saving and loading the array of persisted log entries.
 */
package com.yandex.pulse.metrics;

interface PersistedLogs$PrefAccessor {
    void saveLogs(MetricsStateProtos$LogInfo[] logs);

    MetricsStateProtos$LogInfo[] loadLogs();
}
