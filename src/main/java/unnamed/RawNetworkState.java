package unnamed;

/**
 * The connection state the network monitor reports: disconnected, unavailable, or connected to a
 * Wi-Fi network (ConnectedWifi).
 */
public interface RawNetworkState {
}
