/*
 * Describes which bytes of a URI to load and how: the request method, body, headers, start
 * offsets, length, key and flags. The constructor validates the ranges and normalises the body and
 * headers, and subrange derives a narrower spec from an existing one. Loading the class registers
 * a module name with media3's MediaLibraryInfo.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public static final int DEFAULT_FLAGS = 0;
    public final long length;
    public final byte[] httpBody;
    public final byte httpMethod;
    public final String key;
    public final Map httpRequestHeaders;
    public final long position;
    public final Uri uri;
    public final long uriPositionOffset;
    public final int flags;

    public DataSpec(Uri uri, long position, int httpMethod, byte[] httpBody, Map map, long uriPositionOffset, long length, String key, int flags) {
        boolean hasBody = true;
        // The combined start must be non-negative, uriPositionOffset alone must be non-negative,
        // and length must be positive or exactly -1, the only non-positive length accepted.
        androidx.media3.common.util.Assertions.checkArgument(position + uriPositionOffset >= 0);
        androidx.media3.common.util.Assertions.checkArgument(uriPositionOffset >= 0);
        androidx.media3.common.util.Assertions.checkArgument(length > 0 || length == -1);
        this.uri = uri;
        this.position = position;
        this.httpMethod = (byte) httpMethod;
        // An empty body is stored as null, so readers need only one check for "no body".
        if (httpBody == null || httpBody.length == 0) {
            hasBody = false;
        }
        this.httpBody = hasBody ? httpBody : null;
        // Headers are copied into a new map and wrapped as unmodifiable, so later changes to the
        // caller's map do not show here; a null map throws while copying.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(map));
        this.uriPositionOffset = uriPositionOffset;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    static {
        androidx.media3.common.MediaLibraryInfo.registerModule("goog.exo.datasource");
    }

    /**
     * Returns this when offset is 0 and the length is unchanged; otherwise the offset is added to
     * uriPositionOffset. For example, offset 100 with subrange(50, 200) gives offset 150 and
     * length 200, while position stays as it was.
     */
    public final DataSpec subrange(long offset, long newLength) {
        boolean same = true;
        if (offset != 0 || this.length != newLength) {
            same = false;
        }
        return same ? this : new DataSpec(this.uri, this.position, this.httpMethod, this.httpBody, this.httpRequestHeaders, offset + this.uriPositionOffset, newLength, this.key, this.flags);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("DataSpec[");
        // Method codes 1, 2 and 3 print as GET, POST and HEAD; any other code reports unreachable
        // and makes toString return null.
        switch (this.httpMethod) {
            case 1:
                str = "GET";
                break;
            case 2:
                str = "POST";
                break;
            case 3:
                str = "HEAD";
                break;
            default:
                ErrorReporter.unreachable();
                return null;
        }
        sb.append(str).append(" ").append(this.uri).append(", ").append(this.uriPositionOffset).append(", ").append(this.length).append(", ").append(this.key).append(", ");
        return sb.append(this.flags).append("]").toString();
    }
}
