package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;

/**
 * The region the user chose for the widgets, kept in the "searchlib_region_preferences" file
 * under the keys the common preferences screen writes (region_id, region_title,
 * region_subtitle).
 */
public final class RegionPreferences {

    public static final String PREFERENCES_NAME = "searchlib_region_preferences";

    private RegionPreferences() {
    }

    /**
     * The stored region, or null when none is stored (no id, or no title for it).
     */
    @Nullable
    public static Region getRegion(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (!preferences.contains("region_id")) {
            return null;
        }
        String title = preferences.getString("region_title", null);
        if (title == null) {
            return null;
        }
        return new RegionImpl(preferences.getInt("region_id", 0), title,
                preferences.getString("region_subtitle", null));
    }
}
