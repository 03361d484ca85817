/*
 * Sole USB TransportType; the private constructor keeps INSTANCE the only one.
 */
package unnamed.netstate;

/** USB transport. */
public final class TransportUsb extends TransportType {
    public static final TransportUsb INSTANCE = new TransportUsb();

    private TransportUsb() {
    }
}
