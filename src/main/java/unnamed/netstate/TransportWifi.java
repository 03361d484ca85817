package unnamed.netstate;

/** Wi-Fi transport. */
public final class TransportWifi extends TransportType {
}
