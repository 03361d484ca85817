/*
 * Reads a suggest response into a list of instant suggests taken from the "suggests" member of the
 * top-level object. When that member is not an array, the response has no suggests. Each suggest
 * object contributes its "query", "description" and "fact", and other fields are skipped. Both
 * toJson forms throw, so the adapter only reads.
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.search.suggest.InstantSuggest;
import ru.yandex.searchlib.search.suggest.SuggestResponse;

class YandexJsonReaderSuggestResponseAdapter implements JsonAdapter<SuggestResponse> {
    /**
     * Fields may come in any order and any of them may be null. For example, {"query": "q"} gives
     * description and fact as null.
     */
    private InstantSuggest parseSuggest(JsonReader reader) throws IOException, JsonException {
        String description = null;
        String fact = null;
        String query = null;
        String name;
        reader.beginObject();
        while (reader.peek() != JsonToken.END_OBJECT) {
            switch ((name = reader.nextName())) {
                case "description":
                    description = JsonHelper.nextStringOrNull(reader);
                    break;
                case "fact":
                    fact = JsonHelper.nextStringOrNull(reader);
                    break;
                case "query":
                    query = JsonHelper.nextStringOrNull(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // The constructor order is query, description, fact.
        return new InstantSuggest(query, description, fact);
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public String toJson(SuggestResponse suggestResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(SuggestResponse response, OutputStream out) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public SuggestResponse fromJson(InputStream data) throws IOException, JsonException {
        final JsonReader reader = JsonHelper.createReader(data);
        JsonHelper.beginObject(reader);
        JsonHelper.skipToName(reader, "suggests");
        final SuggestResponse response;
        // A value that is not an array, such as null, gives an empty list, and nothing further is
        // read.
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            response = new SuggestResponse(Collections.<InstantSuggest>emptyList());
        } else {
            final List<InstantSuggest> suggests = new ArrayList<>();
            reader.beginArray();
            while (reader.peek() != JsonToken.END_ARRAY) {
                suggests.add(parseSuggest(reader));
            }
            reader.endArray();
            // endObject comes directly after the array, so "suggests" must be the last member of
            // the top-level object.
            reader.endObject();
            response = new SuggestResponse(suggests);
        }
        return response;
    }
}
