package unnamed;

import okhttp3.HttpUrl;

/**
 * The URL of a request as a cookie jar reads it: the whole URL as text and its host.
 */
public final class RequestUrl {
    public final HttpUrl httpUrl;
    public final String url;
    public final String host;

    public RequestUrl(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.url = httpUrl.toString();
        this.host = httpUrl.host();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
