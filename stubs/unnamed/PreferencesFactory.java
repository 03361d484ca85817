// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;

public final class PreferencesFactory {
    public static StoredPreferences create(Context context, String name) {
        return new StoredPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
