/*
 * Checks whether the widget search history file exists in the JSON cache. The cache and adapter
 * fields are public so other classes read and remove that entry directly.
 */
package ru.yandex.searchlib.history;

import java.io.File;
import java.io.IOException;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.WidgetHistoryAdapter;

public class HistoryManager {
    public final JsonCache cache;
    public final WidgetHistoryAdapter historyAdapter;

    public HistoryManager(JsonCache cache, WidgetHistoryAdapter historyAdapter) {
        this.cache = cache;
        this.historyAdapter = historyAdapter;
    }

    public final boolean hasHistory() {
        long lastModified = 0;
        try {
            File file = cache.getFile("widget_search_history.v1");
            if (file.exists()) {
                lastModified = file.lastModified();
            }
        } catch (IOException ignored) {
        }
        // A missing file or a failed getFile call leaves lastModified at zero, so both count as no
        // history.
        return lastModified != 0;
    }
}
