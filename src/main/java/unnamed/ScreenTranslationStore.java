package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the screen translation keeps between runs: whether its quick settings tile is added and
 * whether the user granted screen capture. Both are kept in their own preferences file and read
 * false until set.
 */
public final class ScreenTranslationStore {
    public static final String PREFS_NAME = "screen_translation";
    public static final String KEY_TILE_ADDED = "is_screen_translate_tile_added";
    public static final String KEY_PERMISSION_GRANTED = "is_screen_capture_permission_granted";

    public final SharedPreferences prefs;

    public ScreenTranslationStore(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final boolean isTileAdded() {
        return prefs.getBoolean(KEY_TILE_ADDED, false);
    }

    public final void setTileAdded(boolean added) {
        prefs.edit().putBoolean(KEY_TILE_ADDED, added).apply();
    }

    public final boolean isPermissionGranted() {
        return prefs.getBoolean(KEY_PERMISSION_GRANTED, false);
    }

    public final void setPermissionGranted(boolean granted) {
        prefs.edit().putBoolean(KEY_PERMISSION_GRANTED, granted).apply();
    }
}
