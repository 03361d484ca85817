package ru.yandex.searchlib.deeplinking;

import android.os.SystemClock;

/**
 * Measures how long ago the previous location-based url was built. Search urls call calculate()
 * each time they look up the location.
 */
// GUESS: only the calls calculate() and getInstance() are known; the result is taken to be the
// time between such calls, kept in one process-wide instance.
public final class RecencyCalculator {
    private static final RecencyCalculator INSTANCE = new RecencyCalculator();

    /** elapsedRealtime of the previous calculate(), or -1 before the first one. */
    private long lastTime = -1;

    private RecencyCalculator() {
    }

    public static RecencyCalculator getInstance() {
        return INSTANCE;
    }

    /**
     * Records now as the latest calculation.
     *
     * @return milliseconds since the previous calculation, or -1 for the first one
     */
    public static long calculate() {
        return INSTANCE.update(SystemClock.elapsedRealtime());
    }

    private synchronized long update(final long now) {
        final long recency = lastTime < 0 ? -1 : now - lastTime;
        lastTime = now;
        return recency;
    }
}
