package unnamed;

/**
 * One way to reach a WebSocket endpoint: the host and port to open the socket to, and whether that
 * host is an HTTP proxy (then the connector tunnels through it to the endpoint).
 */
public final class Route {
    public final String host;
    public final int port;
    public final boolean proxy;

    public Route(String host, int port, boolean proxy) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
    }
}
