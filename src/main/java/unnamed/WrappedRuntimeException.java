/*
 * A BaseException that only forwards a message, or a message and a cause, to its superclass.
 */
package unnamed;

public final class WrappedRuntimeException extends BaseException {
    public WrappedRuntimeException(String message) {
        super(message);
    }

    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
