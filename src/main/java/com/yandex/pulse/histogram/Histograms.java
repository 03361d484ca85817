/*
 * Factory presets that turn a name plus a few parameters into histograms, delegating to
 * Histogram.getOrCreate, LinearHistogram.create or SparseHistogram.getOrCreate. Time presets
 * express ranges in milliseconds as longs and narrow them to int through createWithRange.
 */
package com.yandex.pulse.histogram;

import java.util.concurrent.TimeUnit;

public class Histograms {

    public static HistogramBase createLinear(String name, int max) {
        // max + 1 buckets over 1..max: max = 10 gives 11 buckets.
        return LinearHistogram.create(name, 1, max, max + 1);
    }

    public static HistogramBase createDefault(String name) {
        return Histograms.createHistogram(name, 1, 1000000, 50);
    }

    public static HistogramBase createHistogram(String name, int min, int max, int bucket_count) {
        return Histogram.getOrCreate(name, min, max, bucket_count);
    }

    /**
     * Identical to createHistogram; the name alone marks the intent.
     */
    public static HistogramBase createCountHistogram(String name, int min, int max, int bucket_count) {
        return Histograms.createHistogram(name, min, max, bucket_count);
    }

    public static HistogramBase createPercentage(String name) {
        // Covers 1..101 with 102 buckets.
        return LinearHistogram.create(name, 1, 101, 102);
    }

    public static HistogramBase createSparse(String name) {
        return SparseHistogram.getOrCreate(name);
    }

    public static HistogramBase createShortTimes(String name) {
        // Range 1 ms to 10,000 ms in 50 buckets.
        return Histograms.createWithRange(
            name,
            1,
            TimeUnit.SECONDS.toMillis(10),
            50);
    }

    public static HistogramBase createLongTimes(String name) {
        // Range 10 ms to 180,000 ms in 50 buckets.
        return Histograms.createWithRange(
            name,
            10,
            TimeUnit.MINUTES.toMillis(3),
            50);
    }

    private static HistogramBase createWithRange(String name, long min, long max,
                                                 int bucket_count) {
        // Only max is asserted to fit in an int; min is clamped silently.
        assert (max == HistogramBase.clampToInt(max));
        return Histograms.createHistogram(
            name,
            HistogramBase.clampToInt(min),
            HistogramBase.clampToInt(max),
            bucket_count);
    }
}
