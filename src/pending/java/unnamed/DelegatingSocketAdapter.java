package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Forwards calls to a delegate that is created on demand. isSupported is always true.
 */
public final class DelegatingSocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SocketAdapterFactory delegateFactory;

    public DelegatingSocketAdapter(SocketAdapterFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        // If no delegate exists and this socket does not match the factory, this returns null.
        SocketAdapter adapter = getDelegate(socket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return this.delegateFactory.matchesSocket(socket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String str, List list) throws IOException, NoSuchMethodException {
        // Without a delegate, this silently does nothing.
        SocketAdapter adapter = getDelegate(socket);
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, str, list);
        }
    }

    // Creates the delegate lazily, the first time a matching socket is seen.
    public final synchronized SocketAdapter getDelegate(SSLSocket socket) throws NoSuchMethodException {
        // Once set, the delegate is returned for every later socket, even one the factory would
        // not match.
        if (this.delegate == null && this.delegateFactory.matchesSocket(socket)) {
            this.delegate = this.delegateFactory.create(socket);
        }
        return this.delegate;
    }
}
