package unnamed;

/** Keeps ad data sources by key. */
public interface SourceStore {
    AdDataSource getSource(SourceKey key);

    void putSource(SourceKey key, AdDataSource source);
}
