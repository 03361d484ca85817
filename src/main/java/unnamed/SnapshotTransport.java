package unnamed;

/**
 * A network transport kind as a state snapshot names it (VPN, Wi-Fi, cellular, ...);
 * TransportMapping pairs it with the platform TRANSPORT_* constant and compares it by reference.
 */
public interface SnapshotTransport {
}
