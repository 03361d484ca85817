/*
 * Immutable description of a media data request: its uri, HTTP method, body and headers, and a
 * byte range given as a position, an absolute offset and a length. The constructor validates the
 * range, buildUpon copies every field into a builder, and subrange derives a narrower spec from an
 * existing one.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec2 {
    public final long absolutePosition;
    public final Map httpRequestHeaders;
    public final long length;
    public final byte[] httpBody;
    public final long position;
    public final byte httpMethod;
    public final Uri uri;
    public final String key;
    public final int flags;

    static {
        // Registers the module name with the media library once, when the class is first loaded.
        androidx.media3.common.MediaLibraryInfo.registerModule("media3.datasource");
    }

    public DataSpec2(Uri uri, long position, int httpMethod, byte[] httpBody, Map headers, long absolutePosition, long length, String key, int flags) {
        boolean z = true;
        // Position may be negative only while its sum with absolutePosition stays at least 0;
        // length must be positive or -1, so 0 or -5 is rejected.
        androidx.media3.common.util.Assertions.checkArgument(position + absolutePosition >= 0);
        androidx.media3.common.util.Assertions.checkArgument(absolutePosition >= 0);
        if (length <= 0 && length != -1) {
            z = false;
        }
        androidx.media3.common.util.Assertions.checkArgument(z);
        uri.getClass();
        this.uri = uri;
        this.position = position;
        this.httpMethod = (byte) httpMethod;
        // An empty body is stored as null, so readers only need to test for null.
        this.httpBody = (httpBody == null || httpBody.length == 0) ? null : httpBody;
        // Headers are copied into a read-only map, so later changes to the caller's map do not
        // show here.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(headers));
        this.absolutePosition = absolutePosition;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /**
     * Maps 1, 2 and 3 to GET, POST and HEAD; any other value goes through
     * ErrorReporter.unreachable and returns null.
     */
    public static String getHttpMethodString(int method) {
        if (method != 1) {
            if (method != 2) {
                if (method == 3) {
                    return "HEAD";
                }
                ErrorReporter.unreachable();
                return null;
            }
            return "POST";
        }
        return "GET";
    }

    public final DataSpec2Builder buildUpon() {
        DataSpec2Builder builder = new DataSpec2Builder();
        builder.uri = this.uri;
        builder.position = this.position;
        builder.httpMethod = this.httpMethod;
        builder.httpBody = this.httpBody;
        builder.httpRequestHeaders = this.httpRequestHeaders;
        builder.absolutePosition = this.absolutePosition;
        builder.length = this.length;
        builder.key = this.key;
        builder.flags = this.flags;
        return builder;
    }

    /**
     * Shifts the absolute offset and keeps position: with absolutePosition 100, subrange(20, 50)
     * gives 120 and length 50, while offset 0 with the same length returns this spec itself.
     */
    public final DataSpec2 subrange(long offset, long length) {
        if (offset == 0 && this.length == length) {
            return this;
        }
        return new DataSpec2(this.uri, this.position, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.absolutePosition + offset, length, this.key, this.flags);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataSpec[");
        sb.append(getHttpMethodString(this.httpMethod));
        sb.append(" ");
        sb.append(this.uri);
        sb.append(", ");
        sb.append(this.absolutePosition);
        sb.append(", ");
        sb.append(this.length);
        sb.append(", ");
        sb.append(this.key);
        sb.append(", ");
        return CommonHelpers.appendIntAndString(this.flags, "]", sb);
    }
}
