package ru.yandex.searchlib.widget.ext;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The stored settings of one placed widget, read from the "widget_prefs" file under the
 * "name-widgetId" keys the widget preferences write.
 */
public class WidgetSettingsImpl implements WidgetSettings {

    public final int appWidgetId;

    public WidgetSettingsImpl(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE);
    }

    private String key(String name) {
        return name + '-' + appWidgetId;
    }

    /**
     * GUESS: a "dark_theme" flag per widget, light when never set.
     */
    @Override
    public boolean isDarkTheme(Context context) {
        return getPreferences(context).getBoolean(key("dark_theme"), false);
    }

    /**
     * The element ids stored for the line, in order; empty when none are stored.
     */
    @Override
    public List<String> getLineElements(Context context, int line) {
        String stored = getPreferences(context).getString(key("enabled_elements_" + line), null);
        if (TextUtils.isEmpty(stored)) {
            return Collections.emptyList();
        }
        return Arrays.asList(stored.split(","));
    }

    @Override
    public boolean isSearchLineVisible(Context context) {
        return getPreferences(context).getBoolean(key("searchline_enabled"), true);
    }

    /**
     * In percent, 20 when never set, kept within 0..100.
     */
    @Override
    public int getBackgroundTransparency(Context context) {
        int transparency = getPreferences(context).getInt(key("transparency"), 20);
        return Math.max(0, Math.min(100, transparency));
    }

    @Override
    public boolean isTrendEnabled(Context context) {
        return getPreferences(context).getBoolean(key("trend_enabled"), true);
    }
}
