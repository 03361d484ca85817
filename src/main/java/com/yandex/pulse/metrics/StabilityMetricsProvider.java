/*
 * Keeps crash and hang counts in the shared metrics state's Stability message and saves the state
 * after every change. flushCounts moves any nonzero counts into the AppResumeStatus histogram,
 * crashes as sample 0 and hangs as sample 1, then zeroes them. The skip flag is held only in
 * memory and is used up by the next crash increment.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;

/**
 * Stores stability counters in the metrics state and reports them to the
 * "AppResumeStatus" histogram.
 *
 * Currently tracked events:
 *  - crashes, unless {@link #setSkipNextCrash()} was called before
 *  - hangs
 */
class StabilityMetricsProvider {
    StabilityMetricsProvider(MetricsState metricsState) {
        this.metricsState = metricsState;
    }

    /**
     * Indicate that the next crash should not be counted.
     */
    void setSkipNextCrash() {
        skipNextCrash = true;
    }

    void incrementCrashCount() {
        if (skipNextCrash) {
            skipNextCrash = false;
            return;
        }
        // A missing counter counts as 0, so the first crash stores 1.
        getStability().crashCount = valueOrZero(getStability().crashCount) + 1;
        metricsState.save();
    }

    void incrementHangCount() {
        getStability().hangCount = valueOrZero(getStability().hangCount) + 1;
        metricsState.save();
    }

    void flushCounts() {
        boolean shouldInvalidate = false;

        int count = valueOrZero(getStability().crashCount);
        // Example: crashCount 3 with hangCount unset adds 3 samples to bucket 0, resets crashCount
        // to 0 and saves once.
        if (count != 0) {
            getResumeHistogram().addCount(0, count);
            getStability().crashCount = 0;
            shouldInvalidate = true;
        }

        count = valueOrZero(getStability().hangCount);
        if (count != 0) {
            getResumeHistogram().addCount(1, count);
            getStability().hangCount = 0;
            shouldInvalidate = true;
        }

        if (shouldInvalidate) {
            metricsState.save();
        }
    }

    private MetricsStateProtos$Stability getStability() {
        // Creates the Stability message on first use, so the counters have somewhere to be stored.
        if (metricsState.getState().stability == null) {
            metricsState.getState().stability = new MetricsStateProtos$Stability();
        }
        return metricsState.getState().stability;
    }

    private HistogramBase getResumeHistogram() {
        if (resumeHistogram == null) {
            resumeHistogram = Histograms.createLinear("AppResumeStatus", 2);
        }
        return resumeHistogram;
    }

    private static int valueOrZero(Integer value) {
        return value == null ? 0 : value;
    }

    private boolean skipNextCrash;
    private HistogramBase resumeHistogram;

    private final MetricsState metricsState;
}
