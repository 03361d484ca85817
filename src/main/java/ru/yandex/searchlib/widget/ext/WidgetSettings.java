package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.List;

/**
 * The look of a widget: theme, the elements of each informer line, whether the search line shows
 * and the background transparency in percent.
 */
public interface WidgetSettings {
    boolean isDarkTheme(Context context);

    List<String> getLineElements(Context context, int line);

    boolean isSearchLineVisible(Context context);

    int getBackgroundTransparency(Context context);

    /**
     * Whether this widget shows the trend query, as the user set it for the widget.
     * GUESS: settings that keep no such flag show it (true).
     */
    default boolean isTrendEnabled(Context context) {
        return true;
    }
}
