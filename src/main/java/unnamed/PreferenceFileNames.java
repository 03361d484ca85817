/*
 * Opens one of the app's named SharedPreferences files in private mode, either raw or wrapped as a
 * read-only Preferences or a read-write PrefsStore.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens named preference files of the app (private mode).
 */
public final class PreferenceFileNames {
    private PreferenceFileNames() {
    }

    public static SharedPreferences open(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Preferences opens the file by name itself and gets a null policy.
     */
    public static Preferences getPreferences(Context context, String name) {
        return new Preferences(context, name, null);
    }

    /**
     * The store wraps the raw file that open returns.
     */
    public static PrefsStore openPreferences(Context context, String name) {
        return new PrefsStore(open(context, name));
    }
}
