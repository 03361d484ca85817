package unnamed;

import android.content.Context;

/**
 * The translator config as the sync controller sees it: the loader that fetches it and the cache that
 * keeps it (binding 13 of the three-input factory). Not the process-wide ConfigRepository, which loads
 * translate_config.txt by itself.
 */
public final class TranslateConfigRepository {
    public final Context context;
    public final ConfigLoader loader;
    public final ConfigCache cache;

    public TranslateConfigRepository(Context context, ConfigLoader loader, ConfigCache cache) {
        this.context = context;
        this.loader = loader;
        this.cache = cache;
    }
}
