package unnamed;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * What HttpCall.buildCall prepares: the final URL, the request and the builder of the client that
 * sends it (a copy of the shared client with this call's timeouts and interceptor).
 */
public final class PreparedCall {
    private final HttpUrl url;
    private final Request request;
    private final OkHttpClient.Builder clientBuilder;

    public PreparedCall(HttpUrl url, Request request, OkHttpClient.Builder clientBuilder) {
        this.url = url;
        this.request = request;
        this.clientBuilder = clientBuilder;
    }

    public HttpUrl url() {
        return url;
    }

    public Request request() {
        return request;
    }

    public OkHttpClient.Builder clientBuilder() {
        return clientBuilder;
    }
}
