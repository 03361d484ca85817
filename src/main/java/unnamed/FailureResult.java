/*
 * Wraps a failure's Throwable; toString shows its message, printing null when there is none.
 */
package unnamed;

public final class FailureResult {
    public final Throwable error;

    public FailureResult(Throwable th) {
        this.error = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.error.getMessage() + ")";
    }
}
