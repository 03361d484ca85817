/*
 * Immutable HTTP response holding the URL, status code and headers. The constructor chosen sets at
 * most one body form, either a byte array, an InputStream or a ResponseEncoding, and leaves the
 * other body fields null. a() decodes the byte body as UTF-8 text and throws when the response was
 * built without bytes.
 */
package unnamed;

import okhttp3.Headers;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class HttpResponse2 implements Utf8Charset {
    public final InputStream stream;
    public final byte[] data;
    public final String url;
    public final int statusCode;
    public final Headers headers;
    public final ResponseEncoding encoding;

    public HttpResponse2(String str, int i, Headers headers, int i4) {
        // The trailing int is ignored, so the result is the same as the three-argument constructor
        // with no body.
        this(str, i, headers);
    }

    public HttpResponse2(String str, int i, byte[] bArr, Headers headers) {
        this.url = str;
        this.statusCode = i;
        this.data = bArr;
        this.encoding = null;
        this.stream = null;
        this.headers = headers;
    }

    public HttpResponse2(String str, int i, Headers headers, ResponseEncoding responseEncoding) {
        this.url = str;
        this.statusCode = i;
        this.data = null;
        this.encoding = responseEncoding;
        this.stream = null;
        this.headers = headers;
    }

    public HttpResponse2(String str, int i, Headers headers) {
        this.url = str;
        this.statusCode = i;
        this.data = null;
        this.encoding = null;
        this.stream = null;
        this.headers = headers;
    }

    public HttpResponse2(String str, int i, InputStream inputStream, Headers headers) {
        this.url = str;
        this.statusCode = i;
        this.data = null;
        this.encoding = null;
        this.stream = inputStream;
        this.headers = headers;
    }

    public final String a() throws UnsupportedEncodingException {
        byte[] bArr = this.data;
        if (bArr == null) {
            // Only the byte[] constructor fills data, so responses backed by a stream or an
            // encoding, or with no body, end up here.
            throw new IllegalArgumentException("Data is not present!");
        }
        return new String(bArr, Utf8Charset.UTF8_NAME);
    }
}
