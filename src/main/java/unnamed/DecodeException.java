/*
 * Exception that carries only a message, which it passes unchanged to BaseException.
 */
package unnamed;

public class DecodeException extends BaseException {
    private static final long serialVersionUID = 3283890091615336259L;

    public DecodeException(String str) {
        super(str);
    }
}
