package unnamed;

import com.yandex.pulse.utils.RunnableScheduler;

public final class BackoffRunnableScheduler extends RunnableScheduler {
    public long delayMillis = 15_000L;


    public BackoffRunnableScheduler(Runnable action) {
        super(action);
    }

    /**
     * After needed work the delay resets to 15000 ms and the next run is in 3000 ms. Otherwise the
     * delay grows, for example 15000 to 16500.
     */
    public final void scheduleRetry(boolean neededWork) {
        if (!neededWork) {
            // re-schedule with the current delay
            b(delayMillis);
            // grow the delay by 10%, capped at 600000 ms (also on overflow)
            long next = (long) (delayMillis * 1.1);
            if (next < 0 || next > 600_000L) {
                delayMillis = 600_000L;
            } else {
                delayMillis = next;
            }
        } else {
            delayMillis = 15_000L;
            b(3_000L);
        }
    }
}
