/*
 * Abstract checked exception root whose four constructors each pass the message, the cause, both
 * or neither straight to Exception.
 */
package unnamed;

public abstract class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
