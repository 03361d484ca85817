package unnamed;

/**
 * Thrown by the ad response parsers when a response does not describe a valid ad.
 */
public final class AdParseException extends Exception {

    public AdParseException(String message) {
        super(message);
    }
}
