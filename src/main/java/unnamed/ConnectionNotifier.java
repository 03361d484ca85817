package unnamed;

/**
 * Receives the steps of a WebSocket connection attempt (DNS, socket, TLS, proxy, handshake).
 */
public interface ConnectionNotifier {
    void notifyConnectionStateChanged(ConnectionStep step, String message);
}
