/*
 * Static helpers that each add one sample to a histogram kept in its own holder class, so each
 * histogram is created only when its first sample is recorded.
 */
package com.yandex.pulse.metrics;

class PersistedLogsMetrics {
    static void recordReadStatus(int status) {
        PersistedLogsMetrics$ReadStatusHistogram.histogram.add(status);
    }

    static void recordCompressionRatio(int compressedSize, int originalSize) {
        // Records an integer percentage of the original size: 300 compressed bytes out of 1000
        // give 30.
        PersistedLogsMetrics$CompressionRatioHistogram.histogram.add(compressedSize * 100 / originalSize);
    }

    static void recordDroppedLogSize(int bytes) {
        PersistedLogsMetrics$DroppedLogSizeHistogram.histogram.add(bytes);
    }

    static void recordDroppedLogsNum(int logs) {
        PersistedLogsMetrics$DroppedLogsNumHistogram.histogram.add(logs);
    }
}
