package unnamed;

/**
 * Thrown when the JSON of a native ad lacks a value the ad needs or holds a wrong one.
 */
public class NativeAdParseException extends Exception {

    public NativeAdParseException(String message) {
        super(message);
    }
}
