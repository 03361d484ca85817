// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import android.content.SharedPreferences;

/** Where the SDK keeps the measurement script and its URL. */
public final class OmSdkStorage {
    public final Prefs prefs;

    public OmSdkStorage(SharedPreferences preferences) {
        this.prefs = new Prefs(preferences);
    }

    public static final class Prefs {
        private final SharedPreferences preferences;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void putString(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
