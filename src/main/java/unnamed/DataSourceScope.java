/*
 * Wraps another UriDataSource and forwards each call to it, while recording what one request
 * reports. read(byte[], ...) adds each chunk's count to bytesRead. read(DataSpec) records the
 * requested uri with empty headers, then, once the source has opened, replaces them with the
 * source's own uri and headers. resetBytesRead zeroes the counter.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * Wraps the data source of one request and keeps what the request reports afterwards: the bytes
 * read, and the uri and headers of the last opening.
 */
public final class DataSourceScope implements UriDataSource {
    public final UriDataSource source;
    public long bytesRead;
    public Uri lastOpenedUri = Uri.EMPTY;
    public Map lastResponseHeaders = Collections.EMPTY_MAP;

    public DataSourceScope(UriDataSource source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public void close() {
        source.close();
    }

    @Override
    public Map getHeaders() {
        return source.getHeaders();
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public void setListener(TransferListener transferListener) {
        transferListener.getClass();
        source.setListener(transferListener);
    }

    @Override
    public long read(DataSpec dataSpec) throws UnsupportedEncodingException, TaskException, java.io.IOException {
        // This is set before the open, so if source.read throws, the requested uri and empty
        // headers remain instead of those of an earlier opening.
        lastOpenedUri = dataSpec.uri;
        lastResponseHeaders = Collections.EMPTY_MAP;
        long length = source.read(dataSpec);
        Uri uri = getUri();
        uri.getClass();
        lastOpenedUri = uri;
        lastResponseHeaders = getHeaders();
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int read = source.read(buffer, offset, length);
        // The -1 return marks the end of input and must not lower the count.
        if (read != -1) {
            bytesRead += read;
        }
        return read;
    }

    public void resetBytesRead() {
        bytesRead = 0;
    }
}
