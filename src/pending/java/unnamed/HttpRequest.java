/*
 * Holds the parts of one HTTP request: URL, method, headers, body and tags, all as final fields.
 * The cache control is parsed from the headers on first request and then kept. newBuilder copies
 * the parts into a RequestBuilder so changed copies can be made. toString prints a compact
 * summary.
 */
package unnamed;

import okhttp3.HttpUrl;

import okhttp3.CacheControl;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {
    /**
     * Filled lazily by cacheControl(), and null until its first call.
     */
    public CacheControl cacheControl;
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    /**
     * Passed by reference to any builder made from this request.
     */
    public final RequestBody body;
    public final Map tags;

    public HttpRequest(HttpUrl url, String method, Headers headers, RequestBody body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    public final CacheControl cacheControl() {
        CacheControl cacheControl = this.cacheControl;
        if (cacheControl == null) {
            // Parses the headers once. Later calls return the stored object, which stays valid
            // because the headers are final.
            CacheControl c = ClipUtils.parseCacheControl(this.headers);
            this.cacheControl = c;
            return c;
        }
        return cacheControl;
    }

    public final RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder(0);
        builder.tags = new LinkedHashMap();
        builder.url = this.url;
        builder.method = this.method;
        builder.body = this.body;
        Map tags = this.tags;
        // The tags map is copied, so tags added on the builder do not reach this request.
        builder.tags = tags.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(tags);
        builder.headers = this.headers.newBuilder();
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        Headers headers = this.headers;
        // Headers appear only when present, as name:value pairs joined by commas, for example
        // Request{method=GET, url=..., headers=[Accept:text/plain]}.
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator it = headers.iterator();
            int i = 0;
            while (true) {
                KindIterator kindIterator = (KindIterator) it;
                if (kindIterator.hasNext()) {
                    Object next = kindIterator.next();
                    int i2 = i + 1;
                    // Guards the running index against int overflow before it is used.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair2 pair2 = (Pair2) next;
                    String str = (String) pair2.first;
                    String str2 = (String) pair2.second;
                    // A separator goes before every header except the first.
                    if (i > 0) {
                        sb.append(", ");
                    }
                    sb.append(str);
                    sb.append(':');
                    sb.append(str2);
                    i = i2;
                } else {
                    sb.append(']');
                    break;
                }
            }
        }
        Map tags = this.tags;
        // Tags print only when the map is non-empty.
        if (!tags.isEmpty()) {
            sb.append(", tags=");
            sb.append(tags);
        }
        sb.append('}');
        String sb2 = sb.toString();
        return sb2;
    }
}
