package unnamed;

/**
 * Holds the analytics through which metrics are reported (binding 9 of the held-input switch).
 */
public final class Metrics {
    public final TranslateAnalytics analytics;

    public Metrics(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
