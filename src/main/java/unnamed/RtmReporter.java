package unnamed;

/**
 * The app's RTM error reporting: components that report errors reach the analytics reporter
 * through it (AnalyticsReporter.report with the reporter held here).
 */
public final class RtmReporter {
    public final AnalyticsReporter analyticsReporter;

    public RtmReporter(AnalyticsReporter analyticsReporter) {
        this.analyticsReporter = analyticsReporter;
    }
}
