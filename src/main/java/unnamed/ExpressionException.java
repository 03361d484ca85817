package unnamed;

/**
 * Base of the errors raised while an expression is parsed or evaluated.
 */
public class ExpressionException extends RuntimeException {
    public ExpressionException(String message, Throwable cause) {
        super(message, cause);
    }
}
