package unnamed;

/**
 * An error returned by a core call: its status code and a message, which may be null.
 */
public final class ErrorInfo {
    public final Object code;
    public final String message;

    public ErrorInfo(Object code, String message) {
        this.code = code;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String toString() {
        return "ErrorInfo(code=" + this.code + ", message=" + this.message + ")";
    }
}
