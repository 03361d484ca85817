/*
 * Checks how HttpCall turns its URL, query, form, string and multipart settings into an OkHttp
 * Request. Each test builds a call through call(), then reads buildCall().request(), which only
 * builds the request and sends nothing. The tests cover URL parsing, replacing or adding query
 * values, the GET or POST choice, and which body takes precedence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;

/** Builds requests only; nothing is sent. */
public class HttpCallTest {

    /**
     * A single client is shared by every test and never executes a call.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static HttpCall call(String url) {
        // The third argument is a two-parameter callback that does nothing.
        return new HttpCall(CLIENT, url, (u, e) -> { });
    }

    @Test
    public void unparseableUrlFails() {
        try {
            // The constructor rejects the URL itself; fail() is reached only if it does not throw.
            call("not a url");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Can not parse url!", e.getMessage());
        }
    }

    @Test
    public void queryParameterReplacesWhileQueryIfNotNullAdds() {
        HttpCall call = call("https://example.invalid/t?lang=en&x=1");
        // lang=en is replaced by ru, while x=1 is kept and 2 is appended. A null value leaves the
        // named parameter as it was in both methods.
        call.addQueryParameter("ru", "lang");
        call.addQueryIfNotNull("2", "x");
        call.addQueryParameter(null, "x");
        call.addQueryIfNotNull(null, "lang");
        Request request = call.buildCall().request();
        assertEquals(Arrays.asList("ru"), request.url().queryParameterValues("lang"));
        assertEquals(Arrays.asList("1", "2"), request.url().queryParameterValues("x"));
    }

    @Test
    public void noBodyIsGetAndStringContentIsPostedAsUtf8Json() {
        // With no body set, the request is a GET with a null body.
        Request get = call("https://example.invalid/").buildCall().request();
        assertEquals("GET", get.method());
        assertNull(get.body());

        HttpCall post = call("https://example.invalid/");
        // Non-ASCII text must come back unchanged through the UTF-8 JSON body.
        post.setStringBody("{\"t\":\"привет\"}");
        Request request = post.buildCall().request();
        assertEquals("POST", request.method());
        assertEquals("application/json; charset=utf-8", request.body().contentType().toString());
        assertEquals("{\"t\":\"привет\"}", HttpCall.readBody(request));
    }

    @Test
    public void formFieldsWinOverContentAndPartsGoAsFormData() throws Exception {
        HttpCall form = call("https://example.invalid/");
        form.setStringBody("{}");
        form.addMultipartBytes("img", new byte[] {1});
        // Form fields take precedence over both the string body and the multipart part. The
        // null-valued field is left out, and the space is encoded as %20.
        form.addFormParameter("hello world", "text");
        form.addFormParameter(null, "skipped");
        Request request = form.buildCall().request();
        assertEquals("POST", request.method());
        assertEquals("application/x-www-form-urlencoded", request.body().contentType().toString());
        assertEquals("text=hello%20world", HttpCall.readBody(request));

        HttpCall parts = call("https://example.invalid/");
        // With only a byte part set, the body is multipart form-data and the part is sent as
        // image/jpeg with its exact length of 3.
        parts.addMultipartBytes("img", new byte[] {1, 2, 3});
        MultipartBody body = (MultipartBody) parts.buildCall().request().body();
        assertEquals(MultipartBody.FORM, body.type());
        MultipartBody.Part part = body.part(0);
        assertTrue(part.headers().get("Content-Disposition").contains("name=\"img\""));
        assertEquals("image/jpeg", part.body().contentType().toString());
        assertEquals(3, part.body().contentLength());
    }
}
