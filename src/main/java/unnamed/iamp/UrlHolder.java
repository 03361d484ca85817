package unnamed.iamp;

/**
 * A URL value kept as its string, as InAppMessageParser accepts it in place of a plain string for
 * "image_url" and "url".
 */
public final class UrlHolder {
    public final String value;

    public UrlHolder(String value) {
        this.value = value;
    }
}
