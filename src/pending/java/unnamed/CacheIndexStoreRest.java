package unnamed;

import android.content.Context;

/**
 * Split off CacheIndexStore: its download-config constructor, which nothing calls and which brings
 * in DownloadConfig.
 */
public class CacheIndexStoreRest {
    public Object key;
    public Object table;
    public Object db;
    public Object updater;

    public CacheIndexStoreRest(Context context, Logger logger, DownloadConfig config) {
        this.db = context;
        this.updater = logger;
        this.key = config;
        this.table = KtHelpers.lazyOf(3, new LazyInitializer(this, (byte) 15));
    }
}
