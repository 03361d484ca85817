/*
 * Holds a default histogram, created on first class use, that records how many logs one trim
 * dropped.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;

final class PersistedLogsMetrics$DroppedLogsNumHistogram {
    static final HistogramBase histogram =
            Histograms.createDefault("UMA.UnsentLogs.Dropped");
}
