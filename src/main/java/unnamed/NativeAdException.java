package unnamed;

/**
 * Thrown when a native ad cannot be bound to its views.
 */
public final class NativeAdException extends Exception {

    public NativeAdException(String message) {
        super(message);
    }
}
