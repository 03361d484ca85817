package unnamed;

/** The capability is not ready to be set up yet. */
public final class NotReadySetupError extends SetupError {
    public NotReadySetupError(String message) {
        super(message);
    }
}
