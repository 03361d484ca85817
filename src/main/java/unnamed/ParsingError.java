package unnamed;

/**
 * A JSON value that could not be parsed: missing, of the wrong form, or failing its validation.
 */
public class ParsingError extends RuntimeException {
    public ParsingError(String message, Throwable cause) {
        super(message, cause);
    }
}
