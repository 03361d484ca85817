/*
 * Opens a client TCP connection to server and port, either plain or over TLS. For TLS it runs the
 * handshake at once and checks the peer's certificate against the host name using the platform's
 * default hostname verifier. If any I/O step fails it closes the socket and rethrows, so the
 * caller gets either a connected socket or an exception.
 */
package ru.yandex.speechkit.internal;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

class TCPSocketFactory {

    public static Socket createSocket(SocketType type, String server, int port) throws IOException, BadSocketTypeException {
        Socket socket;
        switch (type) {
            case SSL_SOCKET:
                socket = SSLSocketFactory.getDefault().createSocket(server, port);
                SSLSocket sslSocket = (SSLSocket) socket;
                HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                try {
                    sslSocket.setUseClientMode(true);
                    sslSocket.startHandshake();
                    SSLSession sslSession = sslSocket.getSession();
                    // A raw SSLSocket does not check the host name on its own, so it is checked
                    // here. A mismatch is thrown as an IOException and handled by the catch below,
                    // which closes the socket.
                    if (!hostnameVerifier.verify(server, sslSession)) {
                        throw new SSLHandshakeException("Expected " + server + "  found " + sslSession.getPeerPrincipal());
                    }
                } catch (IOException e) {
                    try {
                        sslSocket.close();
                    } catch (IOException ignored) {
                    }
                    throw e;
                }
                break;
            case PLAIN_SOCKET:
                socket = new Socket(server, port);
                break;
            // Reached only by a SocketType constant that has no case here.
            default:
                throw new BadSocketTypeException();
        }
        return socket;
    }

    /**
     * Plain TCP or TLS.
     */
    enum SocketType {
        PLAIN_SOCKET,
        SSL_SOCKET
    }

    /**
     * Thrown for a socket type createSocket does not know.
     */
    static class BadSocketTypeException extends Exception {
    }
}
