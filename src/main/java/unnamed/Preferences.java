package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Read access to one named SharedPreferences file. Defaults come first in getInt, as its callers
 * pass them.
 */
public class Preferences {
    public final Context context;
    public final String name;
    /** The chain policy the registry builds the client with; reads do not use it. */
    public final Object policy;
    public final SharedPreferences preferences;

    public Preferences(Context context, String name, Object policy) {
        this.context = context;
        this.name = name;
        this.policy = policy;
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The app's default preferences file. */
    public Preferences(Context context) {
        this(context, context.getPackageName() + "_preferences", null);
    }

    public final boolean contains(String key) {
        return this.preferences.contains(key);
    }

    /** The string stored under key, or null. */
    public final String getString(String key) {
        return this.preferences.getString(key, null);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    public final int getInt(int defaultValue, String key) {
        return this.preferences.getInt(key, defaultValue);
    }
}
