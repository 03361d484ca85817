package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.List;

/**
 * The stored settings of one placed widget, read through WidgetPreferences from the
 * "widget_prefs" file under the "name-widgetId" keys it writes.
 */
public class WidgetSettingsImpl implements WidgetSettings {

    public final int appWidgetId;

    public WidgetSettingsImpl(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    /**
     * GUESS: a "dark_theme" flag per widget, light when never set.
     */
    @Override
    public boolean isDarkTheme(Context context) {
        return WidgetPreferences.getPreferences(context)
                .getBoolean(WidgetPreferences.getKey("dark_theme", appWidgetId), false);
    }

    /**
     * The element ids stored for the line, in order; empty when none are stored.
     */
    @Override
    public List<String> getLineElements(Context context, int line) {
        return WidgetPreferences.getStoredElements(context, line, appWidgetId);
    }

    @Override
    public boolean isSearchLineVisible(Context context) {
        return WidgetPreferences.getPreferences(context)
                .getBoolean(WidgetPreferences.getKey("searchline_enabled", appWidgetId), true);
    }

    /**
     * In percent, 20 when never set, kept within 0..100.
     */
    @Override
    public int getBackgroundTransparency(Context context) {
        return WidgetPreferences.getTransparency(context, appWidgetId);
    }

    /**
     * Whether the widget's elements show their titles.
     * GUESS: a "show_titles" flag per widget, shown when never set.
     */
    public boolean showTitles(Context context) {
        return WidgetPreferences.getPreferences(context)
                .getBoolean(WidgetPreferences.getKey("show_titles", appWidgetId), true);
    }

    @Override
    public boolean isTrendEnabled(Context context) {
        return WidgetPreferences.isTrendEnabled(context, appWidgetId);
    }
}
