/*
 * Wraps an OperationError as a failed OperationResult; equality, hash and text all come from the
 * wrapped error, so two results are equal exactly when their errors are.
 */
package unnamed;

public final class ErrorResult implements OperationResult {
    public final OperationError error;

    public ErrorResult(OperationError error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        return this.error.equals(((ErrorResult) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
