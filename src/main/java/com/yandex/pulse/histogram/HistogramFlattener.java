package com.yandex.pulse.histogram;

/**
 * Receives the samples that a histogram gathered since its last snapshot.
 */
public interface HistogramFlattener {
    void recordDelta(HistogramBase histogram, HistogramSamples snapshot);
}
