/*
 * Abstract unchecked exception that carries an integer code next to its message; the code-only
 * constructor passes a null message.
 */
package unnamed;

public abstract class ApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** The error code, 0 when none was given. */
    public int code;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(int code) {
        this(code, null);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
