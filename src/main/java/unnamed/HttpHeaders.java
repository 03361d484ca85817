/*
 * Decides whether an HTTP response carries a body; a HEAD request never does.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.internal.Util;
import okio.ByteString;

public abstract class HttpHeaders {
    public static final int DEFAULT_FLAGS = 0;

    static {
        ByteString.encodeUtf8("\"\\");
        ByteString.encodeUtf8("\t ,=");
    }

    public static final boolean hasBody(Response response) {
        if (Intrinsics.areEqual(response.request().method(), "HEAD")) {
            return false;
        }
        int code = response.code();
        // A 1xx, 204 or 304 status counts as bodiless unless there is a Content-Length or chunked
        // Transfer-Encoding. For example, 304 with Content-Length 10 gives true and 204 with
        // neither gives false; any other status gives true.
        return (((code >= 100 && code < 200) || code == 204 || code == 304) && Util.headersContentLength(response) == -1 && !"chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))) ? false : true;
    }
}
