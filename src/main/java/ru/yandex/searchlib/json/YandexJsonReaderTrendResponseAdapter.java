/*
 * Converts trend responses between JSON and TrendResponse objects with Android's streaming
 * JsonReader and JsonWriter. Writing emits one object holding "age" (the TTL in seconds), an
 * optional "trends" array of {"query": ...} objects, and "meta" (the URL). Reading walks the same
 * keys and skips unknown ones. While reading, queries are trimmed and blank ones dropped. The
 * generic JsonAdapter entry points cast their Object argument to TrendResponse and delegate to the
 * typed methods.
 */
package ru.yandex.searchlib.json;

import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.util.Utils;

class YandexJsonReaderTrendResponseAdapter implements JsonAdapter {

    /**
     * Emits the "trends" key followed by an array with one query object per list entry, in list
     * order.
     */
    private void writeTrends(final JsonWriter writer, final List<String> trends) throws IOException {
        writer.name("trends");
        writer.beginArray();

        for (final String query : trends) {
            writeQuery(writer, query);
        }

        writer.endArray();
    }

    private void writeQuery(final JsonWriter writer, final String query) throws IOException {
        writer.beginObject();
        writer.name("query").value(query);
        writer.endObject();
    }

    /**
     * Keeps only the non-null results of readQuery, so entries without a usable query are dropped
     * rather than failing; an empty array yields an empty list.
     */
    private List<String> readTrends(final JsonReader reader) throws IOException {
        reader.beginArray();
        final List<String> trends = new ArrayList<>();

        while (reader.peek() != JsonToken.END_ARRAY) {
            final String trend = readQuery(reader);
            if (trend != null) {
                trends.add(trend);
            }
        }

        reader.endArray();
        return trends;
    }

    /**
     * If "query" repeats, the last value wins, and other keys are skipped; for example "  news "
     * becomes "news", while "   " or a missing key yields null.
     */
    private String readQuery(final JsonReader reader) throws IOException {
        reader.beginObject();
        String query = null;

        while (reader.peek() != JsonToken.END_OBJECT) {
            switch (reader.nextName()) {
                case "query":
                    query = reader.nextString();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        final String trend = query == null ? null : query.trim();
        return TextUtils.isEmpty(trend) ? null : trend;
    }

    @Override
    public void toJson(final Object obj, final OutputStream outputStream)
            throws IOException, JsonException {
        // The cast throws ClassCastException for anything other than a TrendResponse.
        writeResponse((TrendResponse) obj, outputStream);
    }

    public void writeResponse(final TrendResponse trendResponse, final OutputStream outputStream)
            throws IOException, JsonException {
        // Declared outside the try so the finally block can close the writer once writing ends or
        // fails.
        JsonWriter writer = null;
        try {
            writer = JsonHelper.createWriter(outputStream);
            writer.beginObject();
            writer.name("age").value(trendResponse.getTtlSeconds());
            // With null queries the "trends" key is omitted, and readResponse throws JsonException
            // on such input.
            if (trendResponse.getQueries() != null) {
                writeTrends(writer, trendResponse.getQueries());
            }
            writer.name("meta").value(trendResponse.getUrl());
            writer.endObject();
        } finally {
            Utils.closeQuietly(writer);
        }
    }

    @Override
    public Object fromJson(final InputStream inputStream) throws IOException, JsonException {
        return readResponse(inputStream);
    }

    public TrendResponse readResponse(final InputStream inputStream) throws IOException, JsonException {
        final JsonReader reader = JsonHelper.createReader(inputStream);
        JsonHelper.beginObject(reader);

        // Defaults apply when keys are absent: a missing "age" gives a TTL of 0 and a missing
        // "meta" leaves the URL null.
        long ttl = 0L;
        List<String> queries = null;
        String url = null;
        // Keys may come in any order, and unrecognised ones are skipped so extra fields don't
        // break parsing.
        while (reader.peek() != JsonToken.END_OBJECT) {
            switch (reader.nextName()) {
                case "age":
                    ttl = reader.nextLong();
                    break;
                case "trends":
                    queries = readTrends(reader);
                    break;
                case "meta":
                    url = reader.nextString();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // "trends" is the only required key; an empty array still passes because the list is
        // non-null.
        if (queries == null) {
            throw new JsonException("Trend response is null");
        }

        return new TrendResponse(ttl, queries, url);
    }

    @Override
    public String toJson(final Object obj) throws IOException, JsonException {
        return serializeTrend((TrendResponse) obj);
    }

    public String serializeTrend(final TrendResponse trendResponse) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }
}
