package unnamed;

/** The capability is not supported here. */
public final class UnsupportedSetupError extends SetupError {
    public UnsupportedSetupError(String message) {
        super(message);
    }
}
