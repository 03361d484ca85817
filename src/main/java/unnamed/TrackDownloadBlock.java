package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Named only by CacheIndexStore.execute (the FileDownloader call), which nothing calls: the block it
 * runs on the io dispatcher to follow the enqueued download; no body known.
 */
public final class TrackDownloadBlock implements Function2 {
    public final DownloadTracker tracker;
    public final long downloadId;
    public final String fileId;
    public final String fileName;
    public final Continuation completion;

    public TrackDownloadBlock(DownloadTracker tracker, long downloadId, String fileId, String fileName, Continuation completion) {
        this.tracker = tracker;
        this.downloadId = downloadId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("CacheIndexStore.execute's download tracking is not built");
    }
}
