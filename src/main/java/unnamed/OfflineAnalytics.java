package unnamed;

/**
 * Where the offline package loaders report their download and unpack failures.
 */
public final class OfflineAnalytics {
    public final AnalyticsReporter tracker;

    public OfflineAnalytics(AnalyticsReporter tracker) {
        this.tracker = tracker;
    }
}
