package unnamed;

/**
 * A command payload that could not be converted from JSON; the message says why.
 */
public final class ParseError {
    public final String message;

    public ParseError(String message) {
        this.message = message;
    }
}
