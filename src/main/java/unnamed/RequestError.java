package unnamed;

/**
 * A request that failed: the cause, and a code that says what kind of failure it was (0 when the
 * failure has no code of its own).
 */
public class RequestError extends Exception {
    public final int code;

    public RequestError(Throwable cause) {
        super(cause);
        this.code = 0;
    }

    public RequestError(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
