package unnamed;

/** Handles history events: tracks them and reports them to history analytics. */
public final class HistoryEventHandler {
    public final EventTracker tracker;
    public final HistoryEventReporter reporter;

    public HistoryEventHandler(EventTracker tracker, HistoryEventReporter reporter) {
        this.tracker = tracker;
        this.reporter = reporter;
    }
}
