package unnamed;

/**
 * Identifies the network a device is connected to: its BSSID (Bssid) or an unknown one.
 */
public interface NetworkId {
}
