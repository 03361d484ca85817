package unnamed;

/**
 * Reports errors to the analytics backend; AppMetricaReporter is the implementation.
 */
public interface AnalyticsReporter {

    void reportError(String message, Throwable error);
}
