/*
 * Abstract base for histograms that holds the name and leaves adding, hashing, snapshotting and
 * checked adds to subclasses. recordTime turns a duration into a clamped millisecond sample passed
 * to add.
 */
package com.yandex.pulse.histogram;

import java.util.concurrent.TimeUnit;

public abstract class HistogramBase {
    abstract public void add(int sample);
    abstract public void addCount(int sample, int count);

    abstract long getHash();
    abstract HistogramSamples snapshot();

    private final String mName;

    HistogramBase(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void recordTime(long duration, TimeUnit duration_unit) {
        checkTimeUnit(duration_unit);
        // toMillis truncates, so 1999 microseconds would become 1 ms, which is why finer units are
        // rejected first.
        add(clampToInt(duration_unit.toMillis(duration)));
    }

    private static void checkTimeUnit(TimeUnit duration_unit) {
        boolean is_valid_time_unit = true;
        if (duration_unit == TimeUnit.NANOSECONDS ||
            duration_unit == TimeUnit.MICROSECONDS) {
            is_valid_time_unit = false;
        }
        // Only checked when assertions are enabled; otherwise the duration is still converted and
        // added.
        assert is_valid_time_unit : "TimesHistogram doesn't support MICROSECOND and " +
            "NANOSECONDS time units. Consider using CountHistogram instead.";
    }

    /**
     * Saturates instead of wrapping: 3_000_000_000L gives Integer.MAX_VALUE.
     */
    static int clampToInt(long duration) {
        if (duration > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }

        if (duration < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }

        return (int) duration;
    }

    abstract boolean addChecked(int min, int max, int count);

    /**
     * Returns no flags by default, which HistogramSnapshotManager treats as a valid snapshot.
     */
    int validate(HistogramSamples samples) {
        return 0;
    }

}
