package unnamed;

import java.util.List;

/**
 * Split off PendingTask: type 0, which sends event 1006 through a CollectorHolder's collector.
 * Its only builder, BandwidthEstimator, is not reached from the start; PendingTask.run throws for
 * type 0 until it is.
 */
final class PendingTaskRest {

    static void sendThroughCollector(PendingTask task) {
        AnalyticsCollector collector = ((CollectorHolder) task.target).collector;
        EntryIndex tracker = collector.mediaPeriodQueueTracker;
        // The event is tied to the last period in the tracker's list, or to null when that
        // list is empty.
        MediaPlaybackSnapshot snapshot = collector.mediaPeriodEventTime(
                !((List) tracker.periods).isEmpty() ? (PeriodId) InteropUtils.lastElement((List) tracker.periods) : null
        );
        collector.sendEvent(
                snapshot,
                1006,
                new SampleTask(snapshot, task.arg, task.timeA, task.timeB, (byte) 0)
        );
    }
}
