package unnamed.urlval;

/**
 * An expression value of type URL (ValueType.URL): the URL string, compared by it and shown as
 * it. (unnamed.UrlValue names other classes in other files: url variables and templates.)
 */
public final class UrlValue {
    public final String url;

    public UrlValue(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UrlValue && this.url.equals(((UrlValue) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
