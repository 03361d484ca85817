package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * The library's reflective adapter for the platform's OpenSSLSocketImpl class (or a subclass): the
 * same socket adapter as tz, under the name its call site builds.
 */
public class OpenSslSocketAdapter extends tz {
    public OpenSslSocketAdapter(Class<? super SSLSocket> socketClass) {
        super(socketClass);
    }
}
