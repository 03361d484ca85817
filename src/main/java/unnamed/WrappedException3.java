/*
 * A checked exception that wraps a cause; its CODE constant is 0.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public static final int CODE;

    static {
        CODE = 0;
    }

    public WrappedException3(Throwable th) {
        super(th);
    }
}
