package unnamed;

/** The capability's setup failed; the message says why. */
public final class FailedSetupError extends SetupError {
    public FailedSetupError(String message) {
        super(message);
    }
}
