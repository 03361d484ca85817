/*
 * Exception subclass that passes a cause and an int code straight to TaskException.
 */
package unnamed;

public final class CodedException extends TaskException {
    public CodedException(Exception cause, int code) {
        super(cause, code);
    }
}
