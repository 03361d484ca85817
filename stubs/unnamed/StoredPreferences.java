// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.content.SharedPreferences;

/** The SDK's own preferences file. */
public class StoredPreferences {
    public final SharedPreferences prefs;

    public StoredPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
