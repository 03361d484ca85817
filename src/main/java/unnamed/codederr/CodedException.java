package unnamed.codederr;

/**
 * Open base of ErrorWithCodeException: an exception that carries an error code, with or without a
 * message.
 */
public class CodedException extends Exception {
    public final int code;

    public CodedException(int code) {
        this.code = code;
    }

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }
}
