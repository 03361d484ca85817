/*
 * Schedules an upload task with backoff. After a success it runs again in 3 seconds and resets the
 * interval to 15 seconds. After a failure it waits the current interval and grows that interval by
 * 10% for the next failure, up to 10 minutes.
 */
package com.yandex.pulse.metrics;

import java.util.concurrent.TimeUnit;

class MetricsUploadScheduler extends MetricsScheduler {
    private static final long maxInterval = TimeUnit.MINUTES.toMillis(10);
    private static final long shortInterval = TimeUnit.SECONDS.toMillis(3);
    private static final long initialInterval = TimeUnit.SECONDS.toMillis(15);

    MetricsUploadScheduler(Runnable task) {
        super(task);
    }

    void scheduleNext(boolean success) {
        if (!success) {
            // The current interval is used before it grows: 15000 ms now, then 16500, then 18150.
            schedule(currentInterval);
            currentInterval = nextBackoff(currentInterval);
        } else {
            currentInterval = initialInterval;
            schedule(shortInterval);
        }
    }

    /**
     * Cancels the pending run first, so that run is replaced by one 3 seconds out.
     */
    void restart() {
        cancel();
        schedule(shortInterval);
    }

    // Grows the interval by 10%, capped at maxInterval (also on overflow).
    private static long nextBackoff(long currentInterval) {
        return (long) ((double) currentInterval * 1.1) >= 0 && ((long) ((double) currentInterval * 1.1)) <= maxInterval
                ? (long) ((double) currentInterval * 1.1)
                : maxInterval;
    }

    private long currentInterval = initialInterval;
}
