package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.history.HistoryItem;

/**
 * Reads the widget history items that WidgetHistoryAdapterImpl writes: an array of
 * {"text", "query", "url"} objects.
 */
class HistoryStreamAdapter {

    private HistoryStreamAdapter() {
    }

    /**
     * Reads the array at the reader's position. Keys may come in any order and unknown ones are
     * skipped; a missing or null key leaves that field null.
     */
    static List<HistoryItem> readHistoryItems(final JsonReader reader) throws IOException {
        final List<HistoryItem> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            String text = null, query = null, url = null;
            reader.beginObject();
            while (reader.hasNext()) {
                final String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "text":
                        text = reader.nextString();
                        break;
                    case "query":
                        query = reader.nextString();
                        break;
                    case "url":
                        url = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            items.add(new HistoryItem(text, query, url));
        }
        reader.endArray();
        return items;
    }
}
