/*
 * Error value whose message, passed to TypedString, says the Alice capability is not connected.
 */
package unnamed;

public final class AliceNotConnectedException extends TypedString {
    public AliceNotConnectedException() {
        super("Alice capability is not connected");
    }
}
