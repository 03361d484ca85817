/*
 * Extends ByteReader with a Uri, close, a transfer listener and read(DataSpec); getHeaders
 * defaults to an immutable empty map for implementations that have no headers.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface UriDataSource extends ByteReader {

    public void close();

    public default Map getHeaders() {
        return Collections.EMPTY_MAP;
    }

    public Uri getUri();

    void setListener(TransferListener transferListener);

    long read(DataSpec dataSpec) throws UnsupportedEncodingException, TaskException, java.io.IOException;
}
