/*
 * Failure value for an executor that is not ready; equality ignores the message, so any two
 * NotReadyFailure objects are equal, and the constant hash code keeps hashCode consistent with
 * that.
 */
package unnamed;

public final class NotReadyFailure extends FailureBase {
    public static final NotReadyFailure INSTANCE = new NotReadyFailure("Executor is not ready");

    public NotReadyFailure(String message) {
        super(message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotReadyFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1201552706;
    }

    @Override
    public final String toString() {
        return "IsNotReady";
    }
}
