package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.TrendSettings;

/**
 * The trend settings of one widget: the trend shows only when the application's trend config
 * allows it and the widget's settings turn it on.
 */
public class FilteredWidgetTrendSettings implements TrendSettings {

    public final Context context;
    public final WidgetSettings widgetSettings;
    public final TrendConfig trendConfig;

    public FilteredWidgetTrendSettings(Context context, WidgetSettings widgetSettings, TrendConfig trendConfig) {
        this.context = context;
        this.widgetSettings = widgetSettings;
        this.trendConfig = trendConfig;
    }

    @Override
    public boolean isTrendEnabled() {
        return trendConfig.isTrendEnabled() && widgetSettings.isTrendEnabled(context);
    }

    /**
     * The widget's trend flag is set by its configuration screen, not through these settings.
     */
    @Override
    public void setTrendEnabled(boolean value) {
    }

    /**
     * Trend settings of a widget that shows no trend at all.
     */
    public static class NoWidgetTrendSettings implements TrendSettings {

        @Override
        public boolean isTrendEnabled() {
            return false;
        }

        @Override
        public void setTrendEnabled(boolean value) {
        }
    }
}
