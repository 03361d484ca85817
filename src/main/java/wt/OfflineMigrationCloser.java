package wt;

/** Releases what the offline migration holds. */
public interface OfflineMigrationCloser {
    void release();
}
