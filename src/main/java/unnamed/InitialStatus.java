package unnamed;

/** The assistant controller's status before anything has been reported. */
public final class InitialStatus {
    public static final InitialStatus INSTANCE = new InitialStatus();

    private InitialStatus() {
    }
}
