package unnamed;

/**
 * How a request ended: success or failure.
 */
public final class Outcome {
    public final boolean success;

    public Outcome(boolean success) {
        this.success = success;
    }

    public final boolean isSuccess() {
        return this.success;
    }
}
