/*
 * A future whose timing comes from a ScheduledFuture obtained from the source at construction.
 * Delay and ordering queries forward to that delegate. On completion this future cancels the
 * delegate, interrupting it only when the recorded CancelledState has interrupted set.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends BaseFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledFutureTask(ScheduledTaskSource source) {
        // The holder passed to schedule references this object before its constructor has
        // finished.
        this.delegate = source.schedule(new TypedHolder6(this, (byte) 26));
    }

    @Override // unnamed.BaseFuture
    public final void onCompletion() {
        ScheduledFuture scheduledFuture = this.delegate;
        boolean mayInterrupt = false;
        Object state = this.state;
        if (state instanceof CancelledState) {
            if (((CancelledState) state).interrupted) {
                mayInterrupt = true;
            }
        }
        // Runs on every completion, not only on cancellation. mayInterrupt stays false unless the
        // state is an interrupted CancelledState.
        scheduledFuture.cancel(mayInterrupt);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return this.delegate.compareTo((Delayed) obj);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
