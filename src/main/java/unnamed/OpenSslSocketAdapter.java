package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/**
 * The library's reflective adapter for the platform's OpenSSLSocketImpl class (or a subclass).
 */
public class OpenSslSocketAdapter extends AndroidSocketAdapter {
    public OpenSslSocketAdapter(Class<? super SSLSocket> socketClass) {
        super(socketClass);
    }
}
