package unnamed;

import java.net.HttpURLConnection;

/**
 * An open HTTP connection, as UrlConnector.open gives it.
 */
public final class ConnectionHandle {
    public final HttpURLConnection connection;
    public final byte kind;

    public ConnectionHandle(HttpURLConnection connection, byte kind) {
        this.connection = connection;
        this.kind = kind;
    }
}
