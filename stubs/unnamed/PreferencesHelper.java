// Stand-in for the Play Integrity SDK's preferences helper (outside SDK): one shared instance, holding nothing.
package unnamed;

import android.content.Context;

public final class PreferencesHelper {
    private static volatile PreferencesHelper instance;

    private PreferencesHelper() {
    }

    public static PreferencesHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferencesHelper.class) {
                if (instance == null) {
                    instance = new PreferencesHelper();
                }
            }
        }
        return instance;
    }
}
