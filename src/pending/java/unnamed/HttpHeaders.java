package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpHeaders {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new UnknownFields("\"\\".getBytes(Charsets.UTF_8)).text = "\"\\";
        new UnknownFields("\t ,=".getBytes(Charsets.UTF_8)).text = "\t ,=";
    }

    /**
     * HEAD responses never have a body. 1xx, 204 and 304 count as bodiless only when there is no
     * content length and no chunked transfer encoding.
     */
    public static final boolean hasBody(HttpResponse response) {
        if (Intrinsics.areEqual(response.request.method, "HEAD")) {
            return false;
        }
        int code = response.code;
        return (((code >= 100 && code < 200) || code == 204 || code == 304) && HuffmanUtil.contentLength(response) == -1 && !"chunked".equalsIgnoreCase(response.headers.get("Transfer-Encoding"))) ? false : true;
    }
}
