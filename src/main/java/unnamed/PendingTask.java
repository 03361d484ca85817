package unnamed;

import java.util.List;

// The default type's collector types (unnamed.DispatcherHolder/EntryIndex are other meanings).
import unnamed.bwevent.DispatcherHolder;
import unnamed.bwevent.EntryIndex;
import unnamed.bwevent.EventDispatcher;

/**
 * One Runnable for two paths. A type of 0 sends event 1006 through a CollectorHolder's collector.
 * Any other type sends it through a DispatcherHolder's dispatcher.
 * Type 0's body waits in PendingTaskRest (its builder, BandwidthEstimator, is not reached from
 * the start); run() throws for it.
 */
public final class PendingTask implements Runnable {
    public final byte type;
    public final Object target;
    public final int arg;
    public final long timeA;
    public final long timeB;

    public PendingTask(Object target, int arg, long timeA, long timeB, byte type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.timeA = timeA;
        this.timeB = timeB;
    }

    @Override
    public final void run() {
        byte type = this.type;
        MediaPeriodId2 nullKey2 = null;
        PeriodId nullKey = null;
        Object target = this.target;
        switch (type) {
            case 0: {
                throw new IllegalStateException("PendingTask type 0 waits in PendingTaskRest");
            }
            default: {
                EventDispatcher owner = ((DispatcherHolder) target).dispatcher;
                EntryIndex tracker = owner.queueTracker;
                // Same rule as type 0: the last tracked period, or null when none are queued.
                CountContextB countContext = owner.eventTimeFor(
                        !((Set2) tracker.periods).isEmpty() ? (MediaPeriodId2) ViewUtils2.last((Set2) tracker.periods) : nullKey2
                );
                owner.dispatch(
                        countContext,
                        1006,
                        new SampleTask(countContext, this.arg, timeA, this.timeB, (byte) 2)
                );
                return;
            }
        }
    }
}
