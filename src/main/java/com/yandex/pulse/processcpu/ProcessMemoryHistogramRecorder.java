/*
 * Records private memory in megabytes into one histogram per process, created on first use with
 * 100 buckets from 1 to 4000 MB.
 */
package com.yandex.pulse.processcpu;

import android.support.v4.util.SimpleArrayMap;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;

class ProcessMemoryHistogramRecorder {
    private final static int MIN_MEMORY_MBYTES = 1;
    private final static int MAX_MEMORY_MBYTES = 4000;
    private final static int NUM_MEMORY_BUCKETS = 100;
    private final SimpleArrayMap<String, HistogramBase> histograms = new SimpleArrayMap<>();

    void recordPrivateMemory(String histogramBaseName, long privateMemoryBytes) {
        final String fullName = histogramBaseName + ".PrivateMemoryFootprint";
        // Division truncates, e.g. 52428799 bytes records 49 MB.
        getOrCreateHistogram(fullName).add((int) (privateMemoryBytes / (1024 * 1024)));
    }

    private HistogramBase getOrCreateHistogram(String fullName) {
        HistogramBase histogram = histograms.get(fullName);
        if (histogram == null) {
            histogram = Histograms.createHistogram(fullName, MIN_MEMORY_MBYTES,
                    MAX_MEMORY_MBYTES, NUM_MEMORY_BUCKETS);
            histograms.put(fullName, histogram);
        }
        return histogram;
    }
}
