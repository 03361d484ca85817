/*
 * Stores System.nanoTime at start; stop converts the difference to whole seconds, rounding down,
 * so 2.9 s becomes 2. Before any stop the result is 0.
 */
package ru.yandex.translate.core.translate;

import java.util.concurrent.TimeUnit;

public class TrTimer implements ITrTimer {

    private long elapsedSeconds;
    private long startNanos = 0;

    public TrTimer() {
        startNanos = 0;
    }

    @Override
    public void start() {
        startNanos = System.nanoTime();
    }

    @Override
    public void stop() {
        long endNanos = System.nanoTime();
        elapsedSeconds = TimeUnit.SECONDS.convert(endNanos - startNanos, TimeUnit.NANOSECONDS);
    }

    @Override
    public long getElapsedSeconds() {
        return elapsedSeconds;
    }
}
