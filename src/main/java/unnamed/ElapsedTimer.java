package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * A stopwatch on the monotonic clock. elapsed counts the time of all running spans since the last
 * restart, including the current one while running. start and stop do nothing when the watch is
 * already in that state.
 */
public final class ElapsedTimer {
    public boolean running;
    public long elapsedNanos;
    public long startNanos;

    public ElapsedTimer(int unused) {
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final boolean isStarted() {
        return this.running;
    }

    public final void start() {
        if (!this.running) {
            this.running = true;
            this.startNanos = SystemClock.elapsedRealtimeNanos();
        }
    }

    public final void stop() {
        if (this.running) {
            this.running = false;
            this.elapsedNanos += SystemClock.elapsedRealtimeNanos() - this.startNanos;
        }
    }

    /** Clears the elapsed time and starts counting again. */
    public final void restart() {
        this.elapsedNanos = 0L;
        this.running = true;
        this.startNanos = SystemClock.elapsedRealtimeNanos();
    }

    public final long elapsed(TimeUnit unit) {
        long nanos = this.elapsedNanos;
        if (this.running) {
            nanos += SystemClock.elapsedRealtimeNanos() - this.startNanos;
        }
        return unit.convert(nanos, TimeUnit.NANOSECONDS);
    }
}
