package unnamed;

/**
 * Thrown when the app's integration of a required SDK is wrong, for example an AppMetrica version
 * outside the supported range (ViewHelper.checkAppMetricaVersion). The second text is kept for the
 * log; callers pass the same text twice.
 */
public final class IntegrationException extends RuntimeException {
    public final String details;

    public IntegrationException(String message, String details) {
        super(message);
        this.details = details;
    }
}
