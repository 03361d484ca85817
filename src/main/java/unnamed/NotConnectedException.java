package unnamed;

/**
 * Thrown when something is sent on a connection that is not (or no longer) open.
 */
public final class NotConnectedException extends IllegalStateException {

    public NotConnectedException(String message) {
        super(message);
    }
}
