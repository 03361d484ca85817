package unnamed;

/**
 * The host and port a WebSocket connects to; printed as "host:port".
 */
public final class Endpoint {
    public final String host;
    public final int port;

    public Endpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public String toString() {
        return this.host + ":" + this.port;
    }
}
