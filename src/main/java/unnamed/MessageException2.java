/*
 * RuntimeException that also keeps its message in a final field, which getMessage returns in place
 * of Throwable's own.
 */
package unnamed;

public final class MessageException2 extends RuntimeException {
    public final String message;

    public MessageException2(String message) {
        super(message);
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
