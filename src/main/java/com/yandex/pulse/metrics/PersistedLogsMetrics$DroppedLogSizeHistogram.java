/*
 * Holds a default histogram, created on first class use, that records the byte sizes of dropped
 * logs.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;

final class PersistedLogsMetrics$DroppedLogSizeHistogram {
    static final HistogramBase histogram =
            Histograms.createDefault("UMA.Large Accumulated Log Not Persisted");
}
