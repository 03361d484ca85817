package unnamed;

import android.content.SharedPreferences;

/**
 * Holds the app's stored preferences, for example when a prompt was last shown on start.
 */
public final class StorageHolder {
    public final SharedPreferences prefs;

    public StorageHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
