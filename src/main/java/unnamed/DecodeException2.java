/*
 * Checked exception whose message is also kept in a public field.
 */
package unnamed;

public final class DecodeException2 extends Exception {
    public final String message;

    public DecodeException2(String message) {
        super(message);
        this.message = message;
    }
}
