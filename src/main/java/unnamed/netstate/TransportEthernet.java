/*
 * Sole Ethernet TransportType value; the private constructor keeps INSTANCE the only one.
 */
package unnamed.netstate;

/** Ethernet transport. */
public final class TransportEthernet extends TransportType {
    public static final TransportEthernet INSTANCE = new TransportEthernet();

    private TransportEthernet() {
    }
}
