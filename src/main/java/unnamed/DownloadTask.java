package unnamed;

/**
 * A file to download: where it comes from, the name to save it under, its MIME type if known, and
 * whether the request carries the user's cookie headers.
 */
public final class DownloadTask {
    public final RemoteFile source;
    public final String fileName;
    public final String mimeType;
    public final boolean includeHeaders;

    public DownloadTask(RemoteFile source, String fileName, String mimeType, boolean includeHeaders) {
        this.source = source;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.includeHeaders = includeHeaders;
    }
}
