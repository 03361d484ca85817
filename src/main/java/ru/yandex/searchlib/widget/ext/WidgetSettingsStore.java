package ru.yandex.searchlib.widget.ext;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * The settings one widget keeps in the "widget_prefs" file under "name-widgetId" keys (the same
 * keys the widget preferences build): search line, trend and collections flags and the full
 * rendering flag.
 */
public class WidgetSettingsStore {

    /**
     * GUESS: the per-widget setting names the configuration screens write, beside the size,
     * transparency, lines and elements keys the widget preferences remove themselves.
     */
    public static final String[] SETTING_KEYS = new String[] {
            "searchline_enabled",
            "searchline_enabled_default",
            "trend_enabled",
            "personal_collections_enabled",
            "full_rendering_needed"
    };

    @NonNull
    public final Context context;
    public final int widgetId;

    public WidgetSettingsStore(@NonNull Context context, int widgetId) {
        this.context = context.getApplicationContext();
        this.widgetId = widgetId;
    }

    /**
     * Removes this widget's settings, so a widget placed later under the same id starts from the
     * defaults.
     */
    public void clear() {
        SharedPreferences preferences = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : SETTING_KEYS) {
            editor.remove(WidgetPreferences.getKey(key, widgetId));
        }
        editor.apply();
    }
}
