package unnamed;

/**
 * A Verification element that cannot be used; reason 2 is an unsupported or missing resource, 3 a
 * resource URL that does not parse.
 */
public final class VerificationException extends RuntimeException {
    public final VerificationRequest request;
    public final int reason;

    public VerificationException(VerificationRequest request, int reason) {
        super("Verification failed, reason " + reason);
        this.request = request;
        this.reason = reason;
    }
}
