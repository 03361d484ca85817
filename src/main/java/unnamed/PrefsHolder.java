package unnamed;

import android.content.SharedPreferences;

/**
 * Gives the screens that need the raw SharedPreferences of the settings store access to them.
 */
public final class PrefsHolder {
    public final PrefsStore store;
    public final SharedPreferences sharedPreferences;

    public PrefsHolder(PrefsStore store) {
        this.store = store;
        this.sharedPreferences = store.preferences;
    }
}
