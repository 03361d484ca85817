package unnamed;

/**
 * The transport library's start-up step that schedules every transport context with stored events
 * (Press's default execute): the event store it reads and the work scheduler it schedules on.
 */
public final class PendingEventsRescheduler {
    public final Object eventStore;
    public final Object workScheduler;

    public PendingEventsRescheduler(TransportEventStore eventStore, Object workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
