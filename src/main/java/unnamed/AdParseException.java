package unnamed;

/**
 * Thrown by the ad response parsers when a response does not describe a valid ad. The native ad
 * parser's NativeAdParseException under its parsers' name: NativeAdHelper.parseAdData declares only
 * that one while its action parsers throw this.
 */
public final class AdParseException extends NativeAdParseException {

    public AdParseException(String message) {
        super(message);
    }
}
