/*
 * A checked exception carrying only an int code, with no message.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    private static final long serialVersionUID = 7330519489840500997L;
    public final int code;

    public ErrorCodeException(int code) {
        super();
        this.code = code;
    }
}
