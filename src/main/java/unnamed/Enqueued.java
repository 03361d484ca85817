package unnamed;

/**
 * A download the system download manager accepted, with the id it gave it.
 */
public final class Enqueued {
    public final long downloadId;

    public Enqueued(long downloadId) {
        this.downloadId = downloadId;
    }
}
