/*
 * Reads and sets named boolean flags in a SharedPreferences store, falling back to the defaults'
 * preferences when the store lacks the key.
 */
package unnamed;

import android.content.SharedPreferences;

public final class FlagPreferences {
    public final AppPreferences defaults;
    public final SharedPreferences prefs;

    public FlagPreferences(AppPreferences defaults, SharedPreferences prefs) {
        this.defaults = defaults;
        this.prefs = prefs;
    }

    public final boolean isFlagSet(int flag) {
        String name = CommonHelpers.promoFlagName(flag);
        // The cast throws ClassCastException if defaults is any other AppPreferences type.
        AppSettings2 defaultPrefs = (AppSettings2) defaults;
        boolean defaultValue = defaultPrefs.prefs.getBoolean(name, false);
        // The defaults' value, or false when they lack it too, is used only when prefs has no
        // entry for the name.
        return prefs.getBoolean(name, defaultValue);
    }

    /**
     * Always writes true. apply updates memory at once and persists asynchronously.
     */
    public final void setFlag(int flag) {
        SharedPreferences.Editor editor = prefs.edit();
        String name = CommonHelpers.promoFlagName(flag);
        editor.putBoolean(name, true);
        editor.apply();
    }
}
