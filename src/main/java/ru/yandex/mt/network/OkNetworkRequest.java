/*
 * Collects the parts of one HTTP request through the NetworkRequest setters and sends it with
 * OkHttp when execute is called. Query parameters and path segments go into a URL builder, and
 * headers go into a request builder. At execute time the first match among form fields, the text
 * or JSON body, and multipart files becomes the body. Each execute derives a client from one
 * shared OkHttpClient, with this request's timeouts and redirect setting. The reply is wrapped as
 * an OkNetworkResponse that holds the whole body, its open stream, or only headers.
 */
package ru.yandex.mt.network;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkNetworkRequest implements NetworkRequest {

    private final static MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private final static MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private final static MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain");
    /**
     * Clients derived with newBuilder share this client's connection pool and dispatcher.
     */
    private static final OkHttpClient client;

    static {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        client = b.build();
    }

    private final HttpUrl.Builder urlBuilder;
    private final FormBody.Builder formBuilder;
    private final Request.Builder requestBuilder;
    private MultipartBody.Builder multipartBuilder;

    /**
     * Five seconds by default, applied separately to connecting, reading and writing.
     */
    private int timeoutMillis = 5 * 1000;
    /**
     * False by default, so execute returns the open body stream unless setReadBytes(true) is
     * called.
     */
    private boolean readBytes;

    /**
     * False by default, so a 3xx reply comes back as is instead of being followed, and
     * NetworkTaskCallable then treats it as a failure.
     */
    private boolean followRedirects;
    private boolean headOnly;

    private String jsonBody;
    private boolean isJson;
    /**
     * With 0, loggingLevel picks NONE, so the interceptor logs nothing.
     */
    private int logLevel = 0;

    public OkNetworkRequest(String url) {
        // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
        // URL, so a bad URL fails here rather than in execute.
        urlBuilder = HttpUrl.get(url).newBuilder();
        formBuilder = new FormBody.Builder();
        requestBuilder = new Request.Builder();
    }

    private HttpLoggingInterceptor.Level loggingLevel() {
        // Maps 2 to BODY, 1 to HEADERS, and any other value to NONE.
        return logLevel == 2 ? HttpLoggingInterceptor.Level.BODY :
                logLevel == 1 ? HttpLoggingInterceptor.Level.HEADERS :
                        HttpLoggingInterceptor.Level.NONE;
    }

    @Override
    public NetworkResponse execute() throws Exception {
        // The URL is built only now, so every query parameter and path segment added before
        // execute is included.
        requestBuilder.url(urlBuilder.build());

        FormBody body = formBuilder.build();
        if (headOnly) {
            requestBuilder.head();
        } else if (body.size() > 0) {
            requestBuilder.post(body);
        } else if (jsonBody != null) {
            requestBuilder.post(RequestBody.create(isJson ? MEDIA_TYPE_JSON : MEDIA_TYPE_TEXT, jsonBody));
        } else if (multipartBuilder != null) {
            requestBuilder.post(multipartBuilder.build());
        }

        OkHttpClient.Builder clientBuilder = client.newBuilder();
        // The same value covers each phase; for example, setTimeout(10000) allows 10 s to connect
        // and 10 s without progress while reading or writing.
        clientBuilder.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
        clientBuilder.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
        clientBuilder.followRedirects(followRedirects);
        // The interceptor is added only to this per-call builder, so interceptors do not pile up
        // on the shared client.
        clientBuilder.addInterceptor(new HttpLoggingInterceptor().setLevel(loggingLevel()));

        Request request = requestBuilder.build();
        // Runs synchronously on the calling thread; an exception here reaches NetworkTaskCallable
        // as a send failure.
        Response response = clientBuilder.build().newCall(request).execute();

        // With readBytes set, the body is read fully into memory and closed. Otherwise the caller
        // receives the open stream and must close it to release the connection.
        return headOnly ? new OkNetworkResponse(response.code(), response.headers()) :
                readBytes ? new OkNetworkResponse(response.code(), response.body().bytes(), response.headers()) :
                        new OkNetworkResponse(response.code(), response.body().byteStream(), response.headers());
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    @Override
    public void setRangeStart(long startByte) {
        // Requests the body from startByte to the end; for example, 1024 gives the header value
        // bytes=1024-.
        requestBuilder.header("Range", String.format(Locale.US, "bytes=%s-", startByte));
    }

    @Override
    public void setTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void setJsonBody(String body) {
        this.jsonBody = body;
        isJson = true;
    }

    @Override
    public void setUserAgent(String userAgent) {
        // header replaces any earlier value, unlike addHeader, which allows repeated names.
        requestBuilder.header("User-Agent", userAgent);
    }

    @Override
    public void addFile(String fieldName, byte[] data) {
        if (multipartBuilder == null) {
            // The multipart builder is created on the first file, so requests without files have
            // none.
            multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        // The field name also serves as the part's filename, and each part is typed image/jpeg.
        multipartBuilder.addFormDataPart(fieldName, fieldName, RequestBody.create(MEDIA_TYPE_JPEG, data));
    }

    @Override
    public void addFormField(String name, Object value) {
        // Null names or values are skipped; other values go through String.valueOf, so 5 becomes
        // "5".
        if (name == null || value == null) {
            return;
        }
        formBuilder.add(name, String.valueOf(value));
    }

    @Override
    public void addQueryParam(String name, Object value) {
        if (name == null || value == null) {
            return;
        }
        urlBuilder.addQueryParameter(name, String.valueOf(value));
    }

    @Override
    public void setAuthToken(String oauthToken) {
        // Replaces any earlier Authorization header, and the token is sent after the OAuth scheme
        // word.
        requestBuilder.header("Authorization", "OAuth " + oauthToken);
    }

    @Override
    public void setReadBytes(boolean readBytes) {
        this.readBytes = readBytes;
    }

    @Override
    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    @Override
    public void addPathSegment(String value) {
        if (value == null) {
            return;
        }
        // Segments are appended after the path of the constructor's URL, in call order.
        urlBuilder.addPathSegment(value);
    }
}
