/*
 * Wraps another SSLSocketFactory so that every socket it hands out is limited to the cipher suites
 * ViewUtils2.preferredCipherSuites derives from the wrapped factory. Each createSocket overload
 * passes its arguments unchanged to the delegate, casts the result to SSLSocket and sets the
 * enabled suites before returning it, so a delegate that returns a non-SSL socket makes the call
 * fail with ClassCastException. getDefaultCipherSuites reports that same list, while
 * getSupportedCipherSuites returns the delegate's full list with one suite moved to the front.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class CipherSuiteSocketFactory extends SSLSocketFactory {
    public static final int FLAG = 0;
    /**
     * Wrapped factory that opens every connection; it is also the input from which the preferred
     * suite list is computed again on each call.
     */
    public final SSLSocketFactory delegate;

    public CipherSuiteSocketFactory(SSLSocketFactory sSLSocketFactory) {
        this.delegate = sSLSocketFactory;
    }

    @Override
    public final Socket createSocket(String str, int i) throws IOException {
        SSLSocketFactory delegate = this.delegate;
        // The suite list is recomputed for each socket and applied before the socket is returned,
        // so callers only ever receive it already restricted.
        Socket socket = delegate.createSocket(str, i);
        ((SSLSocket) socket).setEnabledCipherSuites(ViewUtils2.preferredCipherSuites(delegate));
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        SSLSocketFactory delegate = this.delegate;
        Socket socket = delegate.createSocket(inetAddress, i);
        ((SSLSocket) socket).setEnabledCipherSuites(ViewUtils2.preferredCipherSuites(delegate));
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        SSLSocketFactory delegate = this.delegate;
        Socket socket = delegate.createSocket(inetAddress, i, inetAddress2, i2);
        ((SSLSocket) socket).setEnabledCipherSuites(ViewUtils2.preferredCipherSuites(delegate));
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Returns the same list that is applied to created sockets, so anyone asking for defaults
        // sees the suites actually enabled.
        return ViewUtils2.preferredCipherSuites(this.delegate);
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        String[] supportedCipherSuites = this.delegate.getSupportedCipherSuites();
        // Arrays.asList gives a fixed-size view, so it is wrapped in an ArrayList to allow remove
        // and add; the copy leaves the delegate's array unchanged.
        ArrayList mutableList = new ArrayList<>(Arrays.asList(Arrays.copyOf(supportedCipherSuites, supportedCipherSuites.length)));
        // When the delegate lists it, removing before inserting leaves exactly one copy at index 0.
        // Example: [A, X, B] becomes [X, A, B].
        if (mutableList.remove("TLS_RSA_WITH_AES_128_CBC_SHA")) {
            mutableList.add(0, "TLS_RSA_WITH_AES_128_CBC_SHA");
        }
        return (String[]) mutableList.toArray(new String[0]);
    }

    @Override
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        SSLSocketFactory delegate = this.delegate;
        Socket socket = delegate.createSocket(str, i, inetAddress, i2);
        ((SSLSocket) socket).setEnabledCipherSuites(ViewUtils2.preferredCipherSuites(delegate));
        return socket;
    }

    @Override
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        SSLSocketFactory delegate = this.delegate;
        // Layers TLS over an already connected socket; z is the autoClose flag, which
        // SSLSocketFactory defines as closing the underlying socket when this one is closed.
        Socket socket1 = delegate.createSocket(socket, str, i, z);
        ((SSLSocket) socket1).setEnabledCipherSuites(ViewUtils2.preferredCipherSuites(delegate));
        return socket1;
    }
}
