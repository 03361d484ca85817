/*
 * Sole VPN TransportType; the private constructor keeps INSTANCE the only one.
 */
package unnamed.netstate;

/** VPN transport. */
public final class TransportVpn extends TransportType {
    public static final TransportVpn INSTANCE = new TransportVpn();

    private TransportVpn() {
    }
}
