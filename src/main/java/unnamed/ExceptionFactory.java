package unnamed;

/**
 * The exceptions of failed preconditions, for the caller to throw.
 */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /**
     * A value required to be set was null (checkPreconditionNotNull).
     */
    public static IllegalStateException nullValue(String message) {
        return new IllegalStateException(message);
    }
}
