package unnamed.acu;

/** Named only by AppComposeUtils.buildRequest, which nothing calls: a base URL entry. */
public final class UrlEntry {
    public String url;
}
