package unnamed;

/**
 * The ParsingError that ParseException2 builds and the JSON readers of JsonParsers throw; callers
 * catch it to wrap a failed nested field.
 */
public class ExceptionWrapper extends ParsingError {
    public ExceptionWrapper(String message, Throwable cause) {
        super(message, cause);
    }
}
