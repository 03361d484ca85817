/*
 * Runs one callback on a given Handler after a delay capped at 200 ms; schedule replaces any
 * pending run and cancel drops it.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public final class DelayedRunner {

    public final Handler handler;

    public int state;
    public long startTimeMs;

    public DelayCallback callback;
    public long delayMs;

    public DelayedRunner(Handler handler) {
        this.handler = handler;
        this.state = STATE_STOPPED;
    }

    public final void cancel() {
        if (STATE_STOPPED == state) {
            return;
        }
        state = STATE_STOPPED;
        callback = null;
        // Passing null removes every callback and message queued on this handler, not only the
        // task posted here.
        handler.removeCallbacksAndMessages(null);
    }

    public final void schedule(long delayMs, DelayCallback callback) {
        cancel();
        this.callback = callback;
        this.delayMs = delayMs;
        post();
    }

    public final void post() {
        state = STATE_STARTED;
        startTimeMs = SystemClock.elapsedRealtime();
        // With the cap, schedule(500, cb) waits 200 ms; a delay of zero or less runs the callback
        // at once on the calling thread and then resets the state to stopped.
        long delay = (long) Math.min(MAX_DELAY_MS, delayMs);
        if (delay > 0) {
            final Runnable r = new DelayedTask(this, (byte) 2);
            handler.postDelayed(r, delay);
        }
        else {
            final DelayCallback callback = this.callback;
            if (null != callback) {
                callback.onFinished();
            }
            cancel();
        }
    }

    private static final int STATE_STARTED = 2;
    private static final int STATE_STOPPED = 1;

    private static final double MAX_DELAY_MS = 200;
}
