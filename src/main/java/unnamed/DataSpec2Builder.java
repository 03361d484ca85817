package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/**
 * Mutable copy of a DataSpec2's fields; build() makes a new DataSpec2 from them. A fresh builder
 * stands for a GET of the whole resource (length -1) with no headers.
 */
public final class DataSpec2Builder {
    public Uri uri;
    public long position;
    public int httpMethod = 1;
    public byte[] httpBody;
    public Map httpRequestHeaders = Collections.emptyMap();
    public long absolutePosition;
    public long length = -1;
    public String key;
    public int flags;

    public final DataSpec2 build() {
        return new DataSpec2(this.uri, this.position, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.absolutePosition, this.length, this.key, this.flags);
    }
}
