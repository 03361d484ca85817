package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Recognises the sockets one TLS provider makes and builds the adapter that configures them.
 */
public interface SocketAdapterFactory {
    boolean isConscryptSocket(SSLSocket sslSocket);

    SocketAdapter getOpenSslSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
