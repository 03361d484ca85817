/*
 * Creates a new TrConfigStore for the stored repository and cache key on each call, giving it the
 * current etag from preferences.
 */
package unnamed;

public final class TrConfigProvider implements ModelSource {
    public final RepositoryHolder storage;
    public final String cacheKey;
    public final ValueHolder prefsProvider;

    public TrConfigProvider(RepositoryHolder storage, String str, ValueHolder valueHolder) {
        this.storage = storage;
        this.cacheKey = str;
        this.prefsProvider = valueHolder;
    }

    @Override
    public final Object create() {
        // Reads "tr_config_etag" and gets null when no etag is stored; preferences must be a
        // PrefsStore or this cast throws.
        String etag = ((PrefsStore) this.prefsProvider.preferences).preferences.getString("tr_config_etag", null);
        return new TrConfigStore(this.storage, this.cacheKey, etag);
    }
}
