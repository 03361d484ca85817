/*
 * An IllegalStateException that carries a kind byte and an optional cause; getCause returns the
 * stored cause whatever the kind.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public final byte kind;
    public Exception cause;

    public StateException(String str, Exception exc) {
        super(str);
        this.kind = (byte) 0;
        this.cause = exc;
    }

    @Override
    public final Throwable getCause() {
        switch (this.kind) {
            case 0:
                return this.cause;
            case 1:
                return this.cause;
            default:
                return this.cause;
        }
    }

    /**
     * This constructor leaves cause null, so getCause returns null unless the field is set later.
     */
    public StateException(byte b, String str) {
        super(str);
        this.kind = b;
    }
}
