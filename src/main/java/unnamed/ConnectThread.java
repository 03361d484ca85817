package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;

import javax.net.SocketFactory;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Opens a socket to one resolved address for ProxyAwareConnector.connect, which starts one per
 * address and waits for a single count-down of its latch. The first thread to connect stores its
 * socket and counts down; later winners close theirs. A failure only counts down when it is the
 * last address left and no socket was stored, with connectError set first.
 */
public final class ConnectThread extends Thread {
    public final ProxyAwareConnector connector;
    public final InetAddress address;
    public final int port;
    public final boolean proxy;

    public ConnectThread(ProxyAwareConnector connector, InetAddress address, int port, boolean proxy) {
        this.connector = connector;
        this.address = address;
        this.port = port;
        this.proxy = proxy;
    }

    @Override
    public void run() {
        // A proxy route dials the proxy in plain text (connect overlays TLS on the tunnel later);
        // a direct route uses the target's factory.
        SocketFactory factory = proxy ? connector.secureSocketFactory : connector.socketFactory;
        Socket socket = null;
        try {
            socket = factory.createSocket();
            if (!proxy && socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                SSLParameters parameters = sslSocket.getSSLParameters();
                parameters.setServerNames(Collections.singletonList(new SNIHostName(connector.target.host)));
                sslSocket.setSSLParameters(parameters);
            }
            socket.connect(new InetSocketAddress(address, port));
        } catch (Exception error) {
            closeQuietly(socket);
            synchronized (connector) {
                connector.resolvedAddressCount--;
                if (connector.resolvedAddressCount <= 0 && connector.socket == null) {
                    connector.connectError = error;
                    connector.connectLatch.countDown();
                }
            }
            return;
        }
        synchronized (connector) {
            if (connector.socket == null) {
                connector.socket = socket;
                connector.connectLatch.countDown();
                return;
            }
        }
        closeQuietly(socket);
    }

    private static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }
}
