package unnamed;

/**
 * Chat analytics event: a message is sent again after an error. id is the thread, message the
 * message id, retryCount how many attempts were made before (0 for the first send).
 */
public final class RetryEvent implements KeyedValue2 {
    public final String id;
    public final String message;
    public final int retryCount;

    public RetryEvent(String id, String message, int retryCount) {
        this.id = id;
        this.message = message;
        this.retryCount = retryCount;
    }
}
