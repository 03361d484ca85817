package unnamed;

/**
 * Input that could not be parsed: a malformed encoded message, markup whose nodes do not nest, or
 * a view data entry that failed, with the id of that entry.
 */
public class ParseFailure extends RuntimeException {
    /** The id of the entry that failed, when there is one. */
    public final String entryId;

    public ParseFailure(String message) {
        super(message);
        this.entryId = null;
    }

    public ParseFailure(Throwable cause, String message, String entryId) {
        super(message, cause);
        this.entryId = entryId;
    }

    /** Throws a ParseFailure with the message (the native ad JSON parsers' check). */
    public static void throwParseError(String message) throws ParseFailure {
        throw new ParseFailure(message);
    }
}
