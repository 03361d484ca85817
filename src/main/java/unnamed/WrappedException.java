/*
 * Exception with an empty form and a form that passes a cause to BaseException.
 */
package unnamed;

public final class WrappedException extends BaseException {
    public WrappedException() {
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}
