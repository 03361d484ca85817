/*
 * Records thread counts into one histogram per base name with a ThreadCount suffix, created on
 * first use with 50 buckets from 1 to 300.
 */
package com.yandex.pulse.processcpu;

import android.support.v4.util.SimpleArrayMap;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;

class ThreadCountHistogramRecorder {
    private final static int MIN_THREAD_COUNT = 1;
    private final static int MAX_THREAD_COUNT = 300;
    private final static int NUM_THREAD_COUNT_BUCKETS = 50;
    private final SimpleArrayMap<String, HistogramBase> histograms = new SimpleArrayMap<>();

    void recordThreadCount(String histogramBaseName, int threadCount) {
        final String fullName = histogramBaseName + ".ThreadCount";
        getOrCreateHistogram(fullName).add(threadCount);
    }

    private HistogramBase getOrCreateHistogram(String fullName) {
        // Cached by full name, so each histogram is created once per recorder.
        HistogramBase histogram = histograms.get(fullName);
        if (histogram == null) {
            histogram = Histograms.createHistogram(fullName, MIN_THREAD_COUNT,
                    MAX_THREAD_COUNT, NUM_THREAD_COUNT_BUCKETS);
            histograms.put(fullName, histogram);
        }
        return histogram;
    }
}
