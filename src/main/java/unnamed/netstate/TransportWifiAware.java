/*
 * Sole Wi-Fi Aware TransportType value; the private constructor keeps INSTANCE the only one.
 */
package unnamed.netstate;

/** Wi-Fi Aware transport. */
public final class TransportWifiAware extends TransportType {
    public static final TransportWifiAware INSTANCE = new TransportWifiAware();

    private TransportWifiAware() {
    }
}
