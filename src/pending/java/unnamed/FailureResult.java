package unnamed;

public final class FailureResult extends sr8 {
    public final Throwable error;

    public FailureResult(Throwable th) {
        this.error = th;
    }

    @Override
    public final String toString() {
        // Only the message is shown, and a throwable without one prints as FAILURE (null).
        return "FAILURE (" + this.error.getMessage() + ")";
    }
}
