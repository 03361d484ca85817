package unnamed;

/**
 * Named only by CacheIndexStore.execute (the FileDownloader call), which nothing calls: what
 * follows an enqueued download; no body known.
 */
public class DownloadTracker {
    public Object state;
}
