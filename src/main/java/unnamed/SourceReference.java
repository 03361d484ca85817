package unnamed;

/**
 * Where a text comes from: its type ("idiom", "news", "IT", "sites", ...) and its URL.
 */
public final class SourceReference {
    public final String type;
    public final String url;

    public SourceReference(String type, String url) {
        this.type = type;
        this.url = url;
    }
}
