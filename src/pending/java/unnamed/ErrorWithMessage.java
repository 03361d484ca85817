/*
 * An agb subtype that only forwards its message string to agb.
 */
package unnamed;

public final class ErrorWithMessage extends agb {
    public ErrorWithMessage(String str) {
        super(str);
    }
}
