package unnamed;

/**
 * Precondition failures: each helper throws and never returns normally.
 */
public final class PreconditionErrors {
    private PreconditionErrors() {
    }

    /** A broken precondition: throws IllegalStateException with the message (as Errors does). */
    public static void throwIllegalState(String message) {
        Errors.throwIllegalState(message);
    }
}
