package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * A source of bytes: v opens it for a data spec and returns the length to read, read fills the
 * buffer, i is the uri being read, g the response headers, close ends the read.
 */
public interface v83 {
    long v(DataSpec2 dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri i();

    Map g();

    void close() throws IOException;
}
