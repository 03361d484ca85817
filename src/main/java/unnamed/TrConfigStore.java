package unnamed;

/**
 * One download of the translate config, as TrConfigProvider makes it: the HTTP layer to call, the
 * config's cache key and the ETag of the copy already stored ("tr_config_etag"), null when none
 * was saved. Nothing in the tree reads it back yet.
 */
public final class TrConfigStore {
    public final RepositoryHolder repository;
    public final String cacheKey;
    public final String etag;

    public TrConfigStore(RepositoryHolder repository, String cacheKey, String etag) {
        this.repository = repository;
        this.cacheKey = cacheKey;
        this.etag = etag;
    }
}
