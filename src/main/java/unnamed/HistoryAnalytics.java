package unnamed;

/**
 * Named only by ActionRouter kind 24, which nothing builds: the history screen's analytics, of which
 * it reads the event tracker; no more known.
 */
public final class HistoryAnalytics {
    public final TranslateAnalytics eventTracker;

    public HistoryAnalytics(TranslateAnalytics eventTracker) {
        this.eventTracker = eventTracker;
    }
}
