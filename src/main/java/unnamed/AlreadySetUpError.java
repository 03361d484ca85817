package unnamed;

/** The capability was already set up: its holder still keeps the earlier setup's disposable. */
public final class AlreadySetUpError extends SetupError {
    public static final AlreadySetUpError INSTANCE = new AlreadySetUpError();

    private AlreadySetUpError() {
        super(null);
    }
}
