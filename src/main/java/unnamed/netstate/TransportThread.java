/*
 * Sole Thread TransportType; the private constructor keeps INSTANCE the only one.
 */
package unnamed.netstate;

/** Thread transport. */
public final class TransportThread extends TransportType {
    public static final TransportThread INSTANCE = new TransportThread();

    private TransportThread() {
    }
}
