package com.yandex.pulse.metrics;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Collection of unsent logs that is persisted through a {@link
 * PersistedLogs$PrefAccessor}. Logs are ordered from oldest to newest; the
 * newest one is staged for upload by {@link #stageNextLog()} and removed by
 * {@link #discardStagedLog()}.
 *
 * {@link #trimLogs()} keeps the most recent logs up to the minimum log count
 * and byte limits, drops oversized ones and saves the rest. {@link
 * #addLog(byte[])} appends a new log.
 */
class PersistedLogs extends LogStore {
    PersistedLogs(PersistedLogs$PrefAccessor prefAccessor, int minLogCount, int minLogBytes, int maxLogBytes) {
        this.prefAccessor = prefAccessor;
        this.minLogCount = minLogCount;
        this.minLogBytes = minLogBytes;
        // 0 means no size limit.
        this.maxLogBytes = maxLogBytes == 0 ? Integer.MAX_VALUE : maxLogBytes;

        assert (this.minLogCount > 0 || this.minLogBytes > 0);
    }

    @Override
    boolean hasUnsentLogs() {
        return getLogCount() > 0;
    }

    @Override
    boolean hasStagedLog() {
        return stagedIndex != -1;
    }

    /**
     * Returns the compressed data of the staged log.
     */
    @Override
    byte[] getStagedLog() {
        assert (hasStagedLog());
        return logs.get(stagedIndex).logData;
    }

    /**
     * This is the hash of the original data, not compressed.
     */
    @Override
    byte[] getStagedLogHash() {
        assert (hasStagedLog());
        return logs.get(stagedIndex).hash;
    }

    @Override
    void stageNextLog() {
        if (getLogCount() == 0) {
            throw new IllegalStateException("No logs to stage.");
        }

        assert (!hasStagedLog());
        // The newest log is staged, and it stays staged until discarded.
        stagedIndex = getLogCount() - 1;
        assert (hasStagedLog());
    }

    @Override
    void discardStagedLog() {
        if (!hasStagedLog()) {
            throw new IllegalStateException("No staged log to discard");
        }

        logs.remove(stagedIndex);
        stagedIndex = -1;
    }

    /**
     * Only the saved copy is trimmed; the in-memory list and the staged index stay unchanged.
     * Example: sizes oldest to newest of 100, 50, 500 and 60, with minLogCount 2, minLogBytes 100
     * and maxLogBytes 200. The backward pass counts 60 and 50 (110 bytes). The 100 is dropped as
     * old and the 500 as oversized, so 50 and 60 are saved.
     */
    @Override
    void trimLogs() {
        ArrayList<MetricsStateProtos$LogInfo> remaining = new ArrayList<>();

        int priorityBytes = 0;
        int priorityLogCount = 0;

        int index = logs.size();
        // Logs are ordered from oldest to newest, so go backwards to keep the most
        // recent ones until both minimum limits are reached.
        while (index > 0) {
            int logSize = logs.get(index - 1).logData.length;

            if (priorityBytes >= minLogBytes && priorityLogCount >= minLogCount) {
                break;
            }

            // oversized logs don't count towards the limits
            if (logSize <= maxLogBytes) {
                priorityBytes += logSize;
                ++priorityLogCount;
            }
            --index;
        }

        // older logs beyond the limits are dropped
        int dropCount = index;

        // drop oversized logs
        while (index < logs.size()) {
            int logSize = logs.get(index).logData.length;
            if (logSize > maxLogBytes) {
                PersistedLogsMetrics.recordDroppedLogSize(logSize);
                ++dropCount;
            } else {
                remaining.add(logs.get(index));
            }
            ++index;
        }

        if (dropCount > 0) {
            PersistedLogsMetrics.recordDroppedLogsNum(dropCount);
        }

        // An empty result clears the stored logs by saving null.
        if (remaining.isEmpty()) {
            prefAccessor.saveLogs(null);
        } else {
            prefAccessor.saveLogs(remaining.toArray(
                    new MetricsStateProtos$LogInfo[remaining.size()]));
        }
    }

    @Override
    void loadLogs() {
        MetricsStateProtos$LogInfo[] loadedLogs = prefAccessor.loadLogs();
        // Null means nothing was stored and records read status 1. A successful read records 0.
        if (loadedLogs == null) {
            PersistedLogsMetrics.recordReadStatus(1);
            return;
        }

        // Loaded logs are appended, so this is expected to run before any addLog.
        assert (logs.isEmpty());
        Collections.addAll(logs, loadedLogs);
        PersistedLogsMetrics.recordReadStatus(0);
    }

    /**
     * Appends one more log, compressed, to the collection. It is persisted
     * in the referenced pref source when {@link #trimLogs()} is called.
     *
     * @param logData the log bytes
     */
    void addLog(byte[] logData) {
        MetricsStateProtos$LogInfo log = new MetricsStateProtos$LogInfo();
        log.logData = CompressionUtils.compress(logData);
        // The hash covers the uncompressed bytes. The timestamp is in whole seconds.
        log.hash = HashUtils.computeHash(logData);
        log.timestampSeconds = System.currentTimeMillis() / 1000;
        logs.add(log);

        PersistedLogsMetrics.recordCompressionRatio(log.logData.length, logData.length);
    }

    int getLogCount() {
        return logs.size();
    }

    private final PersistedLogs$PrefAccessor prefAccessor;
    private final int minLogCount;
    private final int minLogBytes;
    private final int maxLogBytes;

    private int stagedIndex = -1;
    private final ArrayList<MetricsStateProtos$LogInfo> logs = new ArrayList<>();
}
