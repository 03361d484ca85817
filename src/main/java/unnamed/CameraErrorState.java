package unnamed;

/**
 * The camera was closed because of error. Two error states are equal when their errors are.
 */
public final class CameraErrorState extends CameraState {
    public final Exception error;

    public CameraErrorState(Exception error) {
        super("Error");
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CameraErrorState && this.error.equals(((CameraErrorState) other).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
