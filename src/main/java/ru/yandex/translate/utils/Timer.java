/*
 * Measures elapsed time with System.nanoTime. start or reset sets the start, and stop or
 * logElapsed sets the end. getElapsed reads only the stored end minus the start, so call stop
 * first. Before any call, both fields are 0 and the result is 0.
 */
package ru.yandex.translate.utils;

import java.util.concurrent.TimeUnit;

import ru.yandex.common.utils.Log;

public class Timer {
    private long endTime;
    private long startTime;

    public void start() {
        startTime = System.nanoTime();
    }

    public void stop() {
        endTime = System.nanoTime();
    }

    /**
     * Also stores the end time, so a later getElapsed matches the logged value. 1,500,000,000 ns
     * logs as "1.500000s".
     */
    public void logElapsed(String action) {
        endTime = System.nanoTime();
        Log.log("Timer: %s done in %fs", action, (endTime - startTime) / 1000000000.0d);
    }

    /**
     * TimeUnit.convert truncates, so 1.9 s returns 1.
     */
    public long getElapsedSeconds() {
        return getElapsed(TimeUnit.SECONDS);
    }

    public long getElapsed(TimeUnit unit) {
        return unit.convert(endTime - startTime, TimeUnit.NANOSECONDS);
    }

    /**
     * Same as start. The old end time stays until stop or logElapsed is called.
     */
    public void reset() {
        startTime = System.nanoTime();
    }
}
