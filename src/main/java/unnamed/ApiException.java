package unnamed;

/**
 * Abstract base for unchecked errors that carry only a message.
 */
public abstract class ApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ApiException(String message) {
        super(message);
    }
}
