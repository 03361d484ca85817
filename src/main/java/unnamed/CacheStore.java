package unnamed;

import android.content.Context;

/**
 * The cache store over the app context that ServiceFactory 8 builds for TranslateComponents
 * (its prefsLazy).
 */
public final class CacheStore {
    public final Context context;

    public CacheStore(Context context) {
        this.context = context;
    }
}
