package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface UriDataSource extends ReadableSource {

    public void close();

    /**
     * Empty map by default, for sources that have no headers to report.
     */
    public default Map getHeaders() {
        return Collections.EMPTY_MAP;
    }

    public Uri getUri();

    void setListener(dsh transferListener);

    long read(vug dataSpec) throws UnsupportedEncodingException, SourceException, TaskException, SourceIoException;
}
