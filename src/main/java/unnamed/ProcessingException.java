/*
 * ExceptionBase subtype whose one-argument constructor passes no cause, false and code 1.
 */
package unnamed;

public final class ProcessingException extends ExceptionBase {
    public ProcessingException(String message) {
        super(message, null, false, 1);
    }

    public ProcessingException(String message, Exception cause, boolean flag, int code) {
        super(message, cause, flag, code);
    }
}
