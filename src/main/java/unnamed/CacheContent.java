package unnamed;

import androidx.media3.datasource.cache.DefaultContentMetadata;

/**
 * One cached content of the cache index: its id, its key and its metadata.
 */
public final class CacheContent {
    public final int id;
    public final String key;
    public final DefaultContentMetadata metadata;

    public CacheContent(int id, String key, DefaultContentMetadata metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
    }
}
