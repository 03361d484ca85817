/*
 * Builds and sends one HTTP request through a shared OkHttp client. Query parameters and form
 * fields accumulate in builders until execute() assembles the URL. It posts a form body only when
 * fields were added and otherwise sends GET, then returns the status code with the body as a
 * string. Redirects are not followed, so a 3xx status comes back as an unsuccessful response.
 */
package ru.yandex.translate.core.translate.neo;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkRequest {

    /**
     * Each call derives a copy through newBuilder, so per-request timeouts leave this client
     * unchanged while the connection pool stays shared.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .followRedirects(false)
            .build();

    private HttpUrl.Builder urlBuilder;
    private FormBody.Builder formBuilder;
    private Request.Builder requestBuilder;
    /**
     * Milliseconds, applied separately to connect, read and write.
     */
    private int timeout = 5000;

    public NetworkRequest(String url) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, so a bad URL fails here
        // and never reaches execute.
        this.urlBuilder = HttpUrl.get(url).newBuilder();
        this.formBuilder = new FormBody.Builder();
        this.requestBuilder = new Request.Builder();
    }

    public NetworkResponse execute() throws Exception {
        requestBuilder.url(urlBuilder.build());

        FormBody body = formBuilder.build();
        // With an empty form, the builder keeps its default GET method.
        if (body.size() > 0) {
            requestBuilder.post(body);
        }

        OkHttpClient client = NetworkRequest.client.newBuilder()
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();

        Response result = client.newCall(requestBuilder.build()).execute();

        // string() reads the whole body into memory and closes it.
        return new NetworkResponse(result.code(), result.body().string());
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setUserAgent(String userAgent) {
        requestBuilder.header("User-Agent", userAgent);
    }

    public void addFormField(String name, Object value) {
        // A null name or value is skipped rather than sent as the text null.
        if (name != null && value != null) {
            formBuilder.add(name, String.valueOf(value));
        }
    }

    public void addQueryParam(String name, Object value) {
        if (name != null && value != null) {
            urlBuilder.addQueryParameter(name, String.valueOf(value));
        }
    }

    public static class NetworkResponse {
        public final int code;
        public final String body;

        public NetworkResponse(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public boolean isSuccessful() {
            // Only exactly 200 counts as success; other 2xx codes such as 204 are treated as
            // failures.
            return code == 200;
        }
    }
}
