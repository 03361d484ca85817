/*
 * Measures a time span with System.nanoTime: start() and stop() record readings, and
 * getElapsedSeconds converts their difference to whole seconds, dropping any fraction.
 */
package ru.yandex.mt.timer;

import java.util.concurrent.TimeUnit;

public final class Timer {

    private long startTime;
    private long stopTime;

    public long getElapsedSeconds() {
        return elapsed(TimeUnit.SECONDS);
    }

    public void start() {
        startTime = System.nanoTime();
    }

    public void stop() {
        stopTime = System.nanoTime();
    }

    private long elapsed(TimeUnit unit) {
        return unit.convert(stopTime - startTime, TimeUnit.NANOSECONDS);
    }
}
