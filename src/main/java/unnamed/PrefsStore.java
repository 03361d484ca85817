package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * The app's settings store over one SharedPreferences file: typed reads with defaults, and writes
 * that are applied at once.
 */
public class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    /** Takes the default before the key. */
    public final int getInt(int defaultValue, String key) {
        return this.preferences.getInt(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    /** A null value removes the key. */
    public final void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public final Unit putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
        return Unit.INSTANCE;
    }

    /** Takes the value before the key. */
    public final Unit putInt(int value, String key) {
        this.preferences.edit().putInt(key, value).apply();
        return Unit.INSTANCE;
    }

    /** Takes the value before the key. */
    public final Unit putLong(long value, String key) {
        this.preferences.edit().putLong(key, value).apply();
        return Unit.INSTANCE;
    }
}
