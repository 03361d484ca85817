package unnamed;

/**
 * Sends the network type events (such as "network_type_comparing") through the app analytics.
 */
public final class NetworkTypeReporter {
    public final TranslateAnalytics analytics;

    public NetworkTypeReporter(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
