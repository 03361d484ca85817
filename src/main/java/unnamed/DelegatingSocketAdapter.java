/*
 * Lets OkHttp handle matching TLS sockets by forwarding protocol lookup and TLS extension setup to
 * a delegate SocketAdapter. The delegate is built from the factory on the first socket the factory
 * accepts and is reused afterwards. Whether a socket matches is decided by the factory alone, and
 * trust-manager and socket-factory queries return null and false.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.SocketAdapter;

public final class DelegatingSocketAdapter implements SocketAdapter {
    /**
     * Null until a matching socket arrives; it is read and written only inside the synchronized
     * getDelegate.
     */
    public SocketAdapter delegate;
    public final SocketAdapterFactory delegateFactory;

    public DelegatingSocketAdapter(SocketAdapterFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final boolean isSupported() {
        // Returns true without consulting the factory; whether a socket matches is left to
        // matchesSocket.
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        SocketAdapter adapter = getDelegate(socket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(socket);
        }
        // Null when no delegate exists, because no socket so far has matched.
        return null;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // Asks the factory directly and does not create the delegate.
        return this.delegateFactory.isConscryptSocket(socket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String str, List list) {
        SocketAdapter adapter = getDelegate(socket);
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, str, list);
        }
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }

    // Creates the delegate lazily, the first time a matching socket is seen.
    public final synchronized SocketAdapter getDelegate(SSLSocket socket) {
        // Once the delegate is set, it is returned for any later socket without checking that
        // socket again.
        if (this.delegate == null && this.delegateFactory.isConscryptSocket(socket)) {
            try {
                this.delegate = this.delegateFactory.getOpenSslSocketAdapter(socket);
            } catch (NoSuchMethodException e) {
                // A missing method on the factory's path becomes an unchecked
                // IllegalStateException, and the delegate stays null.
                throw new IllegalStateException(e);
            }
        }
        return this.delegate;
    }
}
