package unnamed;

/**
 * Base of the failures that carry only a message.
 */
public abstract class FailureBase {
    public final String message;

    public FailureBase(String message) {
        this.message = message;
    }
}
