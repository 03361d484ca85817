/*
 * Unchecked exception that only wraps a cause. Its message is taken from that cause.
 */
package unnamed;

public final class WrappedException2 extends RuntimeException {
    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
