/*
 * Holds a connection's config and callback, a BitReader over a fresh 64-byte array, and the
 * closed, paused and ready flags, which all start false.
 */
package unnamed;

public final class ConnectionContext {

    public final ConnectionConfig config;
    public final ConnectionCallback callback;
    public final BitReader readBuffer;
    public boolean closed;
    public boolean paused;
    public boolean ready;

    public ConnectionContext(ConnectionConfig config, ConnectionCallback callback) {
        this.config = config;
        this.callback = callback;
        this.readBuffer = new BitReader(new byte[64], 64);
    }
}
