package unnamed;

import okhttp3.HttpUrl;

/** A URL being built: f() parses the input (against base when there is one), c() gives the URL. */
public final class ol7 {
    private HttpUrl url;

    public final ol7 f(HttpUrl base, String input) {
        HttpUrl parsed = base != null ? base.resolve(input) : HttpUrl.get(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.url = parsed;
        return this;
    }

    public final HttpUrl c() {
        return url;
    }
}
