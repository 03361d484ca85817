/*
 * Tests CompressionInterceptor against FakeChain, a chain that records the request passed on and
 * answers with a fixed body and an optional Content-Encoding. One test checks that the shared
 * decompressor advertises br and gzip, returns a decoded body and strips the encoding and length
 * headers. The other checks that a Max-Size request header truncates the body and is removed
 * before the request is sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class CompressionInterceptorTest {

    /** Answers every request with the given encoding and body and keeps the request it got. */
    private static final class FakeChain implements Interceptor.Chain {
        final Request request;
        final String encoding;
        final byte[] body;
        /**
         * sent stays null until proceed runs; the tests read it to see what the interceptor passed
         * onward.
         */
        Request sent;

        FakeChain(Request request, String encoding, byte[] body) {
            this.request = request;
            this.encoding = encoding;
            this.body = body;
        }

        @Override public Request request() { return request; }

        @Override public Response proceed(Request r) {
            sent = r;
            // Content-Length is the raw, possibly compressed, length, so the decoder has to drop
            // it: the decoded text can differ in size.
            Response.Builder b = new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("Content-Length", String.valueOf(body.length))
                    .body(ResponseBody.create(body, null));
            // A null encoding gives a plain body with no Content-Encoding header, which is the
            // case the Max-Size test uses.
            if (encoding != null) b.header("Content-Encoding", encoding);
            return b.build();
        }

        /**
         * These members return fixed values, and each with-timeout method returns this same chain.
         */
        @Override public Connection connection() { return null; }
        @Override public Call call() { return null; }
        @Override public int connectTimeoutMillis() { return 0; }
        @Override public Interceptor.Chain withConnectTimeout(int t, TimeUnit u) { return this; }
        @Override public int readTimeoutMillis() { return 0; }
        @Override public Interceptor.Chain withReadTimeout(int t, TimeUnit u) { return this; }
        @Override public int writeTimeoutMillis() { return 0; }
        @Override public Interceptor.Chain withWriteTimeout(int t, TimeUnit u) { return this; }
    }

    private static Request.Builder request() {
        // The .invalid top-level name is reserved and never resolves, and FakeChain answers
        // without using the network.
        return new Request.Builder().url("https://example.invalid/");
    }

    @Test
    public void gzipAndBrotliBodiesAreDecoded() throws Exception {
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
            out.write("hello".getBytes("UTF-8"));
        }
        // Brotli stream: window 16, one uncompressed meta-block of 5 bytes, then an empty last one.
        byte[] br = {0x40, 0x00, 0x10, 'h', 'e', 'l', 'l', 'o', 0x03};

        // Each case pairs a Content-Encoding value with a body encoded that way, and both bodies
        // hold "hello".
        for (Object[] c : new Object[][] {{"gzip", gz.toByteArray()}, {"br", br}}) {
            FakeChain chain = new FakeChain(request().build(), (String) c[0], (byte[]) c[1]);
            Response r = CompressionInterceptor.decompressor.intercept(chain);
            // The request had no Accept-Encoding header, so the interceptor must add it in exactly
            // this form.
            assertEquals("br,gzip", chain.sent.header("Accept-Encoding"));
            assertNull(r.header("Content-Encoding"));
            // Content-Length goes along with the encoding, since it gave the compressed size.
            assertNull(r.header("Content-Length"));
            assertEquals("hello", r.body().string());
        }
    }

    @Test
    public void maxSizeHeaderLimitsTheBodyAndIsNotSent() throws Exception {
        byte[] body = "0123456789".getBytes("UTF-8");
        CompressionInterceptor limiter = new CompressionInterceptor((byte) 2);

        FakeChain limited = new FakeChain(request().header("Max-Size", "4").build(), null, body);
        // Max-Size 4 on a 10-byte body keeps bytes 0 to 3, which gives "0123".
        assertEquals("0123", new String(limiter.intercept(limited).body().bytes(), "UTF-8"));
        // The header only steers the interceptor and is removed from the request sent onward.
        assertNull(limited.sent.header("Max-Size"));

        FakeChain open = new FakeChain(request().build(), null, body);
        // Without Max-Size the same interceptor passes all 10 bytes through.
        assertEquals("0123456789", limiter.intercept(open).body().string());
    }
}
