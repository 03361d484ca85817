/*
 * Serializes a list of history items to and from a stream as UTF-8 JSON: an object whose single
 * "history" key holds an array of objects with text, query and url. Only the stream forms work.
 * toJson without a stream always throws, and fromJson checks the root key and then passes the
 * array to HistoryStreamAdapter.readHistoryItems.
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import ru.yandex.searchlib.history.HistoryItem;

public class WidgetHistoryAdapterImpl implements WidgetHistoryAdapter {

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    @Nullable
    public final String toJson(Object obj) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void toJson(Object obj, @NonNull OutputStream os) throws IOException, JsonException {
        // The caller must pass a List of HistoryItem, or the loop fails with ClassCastException. A
        // null element stops writing with a JsonException.
        List<HistoryItem> items = (List<HistoryItem>) obj;
        JsonWriter w = new JsonWriter(new OutputStreamWriter(os, "UTF-8"));
        w.beginObject();
        w.name("history");
        w.beginArray();
        for (HistoryItem item : items) {
            if (item == null) {
                throw new JsonException("item must not be null");
            }
            w.beginObject()
                .name("text").value(item.text)
                .name("query").value(item.query)
                .name("url").value(item.url)
            .endObject();
        }
        w.endArray();
        w.endObject();
        // Closing the writer flushes the buffered JSON and also closes os.
        w.close();
    }

    @Override
    @NonNull
    public final Object fromJson(@NonNull InputStream is) throws IOException, JsonException {
        JsonReader r = new JsonReader(new InputStreamReader(is, "UTF-8"));

        try {
            List<HistoryItem> items;
            r.beginObject();
            String name = r.nextName();
            // Only the first key of the root object is checked, and it must be "history"; for
            // example, {"items":[]} is rejected.
            if (!"history".equals(name)) {
                throw new JsonException("Root name is not \"history\"");
            }
            items = HistoryStreamAdapter.readHistoryItems(r);

            r.close();
            return items;

        } catch (IllegalStateException e) {
            // JsonReader reports structural mismatches, such as an unexpected token, as
            // IllegalStateException, which is rethrown here as JsonException.
            throw new JsonException(e);
        }
    }
}
