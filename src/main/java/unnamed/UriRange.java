package unnamed;

/**
 * A byte range of a media resource: the URI as written in the manifest (possibly relative), the
 * start offset and the length in bytes (-1 when the range runs to the end).
 */
public final class UriRange {
    public final String referenceUri;
    public final long start;
    public final long length;

    public UriRange(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }
}
