package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * A store of list values kept in preferences (binding 7 of the three-input factory).
 */
public final class ListPreferenceStore {
    public final Context context;
    public final SharedPreferences preferences;
    public final List items;

    public ListPreferenceStore(Context context, SharedPreferences preferences, List items) {
        this.context = context;
        this.preferences = preferences;
        this.items = items;
    }
}
