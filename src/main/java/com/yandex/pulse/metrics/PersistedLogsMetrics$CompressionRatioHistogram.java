/*
 * Holds a percentage histogram for compression ratios, created when the class is first used.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;

class PersistedLogsMetrics$CompressionRatioHistogram {
    static final HistogramBase histogram =
            Histograms.createPercentage("UMA.ProtoCompressionRatio");
}
