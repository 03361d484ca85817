// Stand-in for the Play Integrity SDK's preferences helper (outside SDK): one shared instance, holding nothing.
package unnamed;

import android.content.Context;

public final class PreferencesHelper {
    /** Holds nothing, so it is made with the class rather than on first use. */
    private static final PreferencesHelper INSTANCE = new PreferencesHelper();

    private PreferencesHelper() {
    }

    public static PreferencesHelper getInstance(Context context) {
        return INSTANCE;
    }
}
