/*
 * ErrorBase subtype with a no-argument constructor and one taking a Throwable.
 */
package unnamed;

public final class WrappedError extends ErrorBase {
    public WrappedError(Throwable cause) {
    }

    public WrappedError() {
    }
}
