package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's local settings kept in one preferences file. */
public final class LocalSettingsStore {
    public final Context context;
    public final SharedPreferences preferences;

    public LocalSettingsStore(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
