package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/**
 * The library's reflective socket adapter for one SSL socket class.
 */
public class tz extends AndroidSocketAdapter {
    public tz(Class<? super SSLSocket> socketClass) {
        super(socketClass);
    }
}
