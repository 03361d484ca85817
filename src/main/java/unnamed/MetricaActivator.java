package unnamed;

/**
 * Makes sure AppMetrica is set up before an event is reported directly; both names run
 * AppMetricaReporter.initializeOnce.
 */
public final class MetricaActivator {
    private MetricaActivator() {
    }

    public static void activate() {
        AppMetricaReporter.initializeOnce();
    }

    public static void ensureActivated() {
        AppMetricaReporter.initializeOnce();
    }
}
