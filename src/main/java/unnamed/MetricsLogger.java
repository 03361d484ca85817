package unnamed;

/**
 * The logger that app metrics (such as screen start times) and errors are reported to.
 */
public interface MetricsLogger extends AnalyticsReporter {
}
