package unnamed;

/**
 * A WebSocket built from a parsed URI (TypeAdapterE.parseUrl): whether it is secure, the user
 * info, the host header value, the path with query, and the connector that opens its socket.
 * Its listeners are reached through dispatcher.
 */
public class FrameSink {
    public final boolean secure;
    public final String userInfo;
    public final String host;
    public final String path;
    public final ProxyAwareConnector connector;
    public final CallbackDispatcher3 dispatcher;

    public FrameSink(boolean secure, String userInfo, String host, String path, ProxyAwareConnector connector) {
        this.secure = secure;
        this.userInfo = userInfo;
        this.host = host;
        this.path = path;
        this.connector = connector;
        this.dispatcher = new CallbackDispatcher3(this);
    }
}
