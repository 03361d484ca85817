package unnamed.bwevent;

import unnamed.ByteConsumer;
import unnamed.CountContextB;
import unnamed.MediaPeriodId2;

/**
 * Named only by PendingTask's default type (an analytics collector, library code merged in), which
 * nothing builds: the members it uses, no body. Other classes' EventDispatcher is another meaning.
 */
public final class EventDispatcher {
    public EntryIndex queueTracker;

    /** The event time of the media period (null: none). */
    public CountContextB eventTimeFor(MediaPeriodId2 mediaPeriodId) {
        throw new UnsupportedOperationException("PendingTask default type: the analytics collector is not in the tree");
    }

    /** Sends the event with the id to the listeners at the event time. */
    public void dispatch(CountContextB eventTime, int eventId, ByteConsumer event) {
        throw new UnsupportedOperationException("PendingTask default type: the analytics collector is not in the tree");
    }
}
