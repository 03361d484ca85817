/*
 * Unchecked exception that only wraps a cause. Its message is taken from that cause.
 */
package unnamed;

public final class CodecException extends RuntimeException {
    private static final long serialVersionUID = -6468967874576651628L;

    public CodecException(Throwable cause) {
        super(cause);
    }
}
