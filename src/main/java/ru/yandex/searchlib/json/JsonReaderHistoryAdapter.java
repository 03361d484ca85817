/*
 * Converts the history list to and from a JSON array of objects with className, json and date
 * fields, where the date is epoch milliseconds. Reading accepts keys in any order, skips unknown
 * keys and leaves missing ones null. Writing produces only a String; the stream variant throws
 * UnsupportedOperationException. Each object maps one-to-one to a HistoryRecord built from the
 * same three values.
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.yandex.searchlib.search.HistoryRecord;

class JsonReaderHistoryAdapter implements JsonAdapter {

    /**
     * Holds no state, so one instance serves every adapter.
     */
    private static final DateJsonAdapter dateAdapter = new DateJsonAdapter();

    public List<HistoryRecord> readHistory(final InputStream is) throws IOException, JsonException {
        final JsonReader reader = JsonHelper.createReader(is);
        reader.beginArray();
        final List<HistoryRecord> results = new ArrayList<>();
        // Loops until the array closes, so an empty array gives an empty list.
        while (reader.peek() != JsonToken.END_ARRAY) {
            reader.beginObject();
            String className = null, json = null;
            Date date = null;
            while (reader.peek() != JsonToken.END_OBJECT) {
                final String name = reader.nextName();
                // Keys can come in any order; each value is consumed by its own case, and a
                // repeated key overwrites the earlier value.
                switch (name) {
                    case "className":
                        className = reader.nextString();
                        break;
                    case "json":
                        json = reader.nextString();
                        break;
                    case "date":
                        date = dateAdapter.readDate(reader);
                        break;
                    default:
                        // Unknown keys are skipped along with their whole value, including nested
                        // objects or arrays.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Missing fields stay null, but a record is still added; for example {"json":"{}"}
            // gives a record with a null class name and a null date.
            results.add(new HistoryRecord(className, json, date));
        }
        reader.endArray();
        return results;
    }

    @Override
    public Object fromJson(InputStream is) throws IOException, JsonException {
        return readHistory(is);
    }

    public String serialize(List<HistoryRecord> objects) throws JsonException, IOException {
        final StringWriter stringWriter = new StringWriter();
        final JsonWriter writer = new JsonWriter(stringWriter);
        writer.beginArray();
        for (HistoryRecord record : objects) {
            writer.beginObject();
            writer.name("className").value(record.getClassName());
            writer.name("json").value(record.getJson());
            // The name and value are written separately because the date value is written by
            // DateJsonAdapter.
            writer.name("date");
            dateAdapter.writeDate(writer, record.getDate());
            writer.endObject();
        }
        writer.endArray();
        // Closing completes the document before the buffer is read back.
        writer.close();
        return stringWriter.toString();
    }

    @Override
    public String toJson(Object o) throws IOException, JsonException {
        return serialize((List<HistoryRecord>) o);
    }

    public void write(List<HistoryRecord> objects, OutputStream os) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(Object o, OutputStream os) throws IOException, JsonException {
        write((List<HistoryRecord>) o, os);
    }

    static class DateJsonAdapter {

        public Date readDate(final JsonReader reader) throws IOException {
            // Dates are stored as epoch millisecond numbers; for example, 1000 reads back as one
            // second after the epoch.
            final Long ts = reader.nextLong();
            return new Date(ts);
        }

        public void writeDate(final JsonWriter writer, final Date date) throws IOException {
            // date must not be null, since getTime is called on it.
            writer.value(date.getTime());
        }
    }
}
