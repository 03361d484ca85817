/*
 * Holds a linear histogram created with the argument 2 on first class use, recording the status of
 * reading persisted logs.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;

class PersistedLogsMetrics$ReadStatusHistogram {
    static final HistogramBase histogram = Histograms.createLinear("MetricsState.PersistentLogRecallProtobufs",
            2
    );
}
