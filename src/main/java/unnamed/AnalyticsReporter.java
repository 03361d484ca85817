package unnamed;

import java.util.Map;

/**
 * Reports errors to the analytics backend; AppMetricaReporter is the implementation.
 */
public interface AnalyticsReporter {

    void reportError(String message, Throwable error);

    void reportRtmError(String message, String service, String source, boolean isFatal, Map additionalInfo, String url, Throwable error);

    /**
     * Reports an error event through reportRtmError. Each set bit of defaults (bit 2 source, 3
     * isFatal, 4 additionalInfo, 5 url, 6 error) leaves that argument at its default: null, or
     * false for isFatal.
     */
    static void report(AnalyticsReporter reporter, String message, String service, String source, boolean isFatal, Map additionalInfo, String url, Throwable error, int defaults) {
        reporter.reportRtmError(message, service,
                (defaults & 4) != 0 ? null : source,
                (defaults & 8) == 0 && isFatal,
                (defaults & 16) != 0 ? null : additionalInfo,
                (defaults & 32) != 0 ? null : url,
                (defaults & 64) != 0 ? null : error);
    }
}
