package unnamed;

/**
 * One or more cleanup actions failed; the message joins their failure messages.
 */
public final class CleanupException extends Exception {
    public CleanupException(String message) {
        super(message);
    }
}
