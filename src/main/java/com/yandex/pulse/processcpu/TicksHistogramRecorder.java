/*
 * Turns CPU tick deltas into milliseconds of CPU time per scaling period and records them in
 * long-time histograms, one per name, created on first use.
 */
package com.yandex.pulse.processcpu;

import android.support.v4.util.SimpleArrayMap;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;
import com.yandex.pulse.metrics.SysUtils;

import java.util.concurrent.TimeUnit;

class TicksHistogramRecorder {
    private final SimpleArrayMap<String, HistogramBase> histograms = new SimpleArrayMap<>();
    private final long ticksPerSecond = SysUtils.getTicksPerSecond();

    public TicksHistogramRecorder() {
    }

    public void recordCpuTime(
            String name,
            long processTicks,
            long wallTimeMillis,
            long roundTimeMillis) {
        // Multiplying before dividing keeps precision, e.g. 6 ticks at 100 per second over 60000
        // ms with a 60000 ms period gives 3600000, then 60 ms; a zero wallTimeMillis throws
        // ArithmeticException.
        long timeTicks = 1000 * processTicks * roundTimeMillis / ticksPerSecond;
        long cpuTime = timeTicks / wallTimeMillis;
        recordValue(name, cpuTime);
    }

    void recordValue(String name, long value) {
        getOrCreateHistogram(name).recordTime(value, TimeUnit.MILLISECONDS);
    }

    private HistogramBase getOrCreateHistogram(String name) {
        HistogramBase histogram = histograms.get(name);
        if (histogram == null) {
            histogram = Histograms.createLongTimes(name);
            histograms.put(name, histogram);
        }
        return histogram;
    }
}
