/*
 * Reads a navigation response object in a strict layout: "query" must be the first member and must
 * not be null. Then up to three members named "url", "soft" or "general_soft" may follow, in any
 * order. Each name outside those three raises JsonException. "soft" holds packages given as id and
 * name; "general_soft" holds groups of title strings. Both toJson forms throw, so the adapter only
 * reads.
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.navigation.NavigationResponse;

class YandexJsonReaderNavigationResponseAdapter implements JsonAdapter<NavigationResponse> {

    /**
     * Only the length of this array is used, as the cap on how many members are read after
     * "query".
     */
    private static final String[] responseKeys = {"url", "soft", "general_soft"};

    private List<NavigationResponse.GeneralTitlesGroup> parseGeneralSoft(JsonReader reader) throws IOException, JsonException {
        reader.beginArray();
        final List<NavigationResponse.GeneralTitlesGroup> list = new ArrayList<>();
        while (reader.hasNext() && reader.peek() != JsonToken.END_ARRAY) {
            list.add(parseTitlesGroup(reader));
        }
        reader.endArray();
        return list;
    }

    /**
     * Members must come as "group" then "titles", each checked through expectName. endObject
     * follows directly, so the object can hold nothing else.
     */
    private NavigationResponse.GeneralTitlesGroup parseTitlesGroup(JsonReader reader) throws IOException, JsonException {
        reader.beginObject();
        JsonHelper.expectName(reader, "group");
        final String group = reader.nextString();
        JsonHelper.expectName(reader, "titles");
        reader.beginArray();
        final List<String> titles = new ArrayList<>();
        while (reader.hasNext() && reader.peek() != JsonToken.END_ARRAY) {
            titles.add(reader.nextString());
        }
        reader.endArray();
        reader.endObject();
        return new NavigationResponse.GeneralTitlesGroup(group, titles);
    }

    private List<NavigationResponse.Package> parseSoft(JsonReader reader) throws IOException, JsonException {
        reader.beginArray();
        final ArrayList<NavigationResponse.Package> items = new ArrayList<>();
        while (reader.hasNext() && reader.peek() != JsonToken.END_ARRAY) {
            items.add(parsePackage(reader));
        }
        reader.endArray();
        return items;
    }

    /**
     * An object must hold "id" then "name" and nothing more. nextString means neither may be null.
     */
    private NavigationResponse.Package parsePackage(JsonReader reader) throws IOException, JsonException {
        reader.beginObject();
        JsonHelper.expectName(reader, "id");
        final String id = reader.nextString();
        JsonHelper.expectName(reader, "name");
        final String name = reader.nextString();
        reader.endObject();
        return new NavigationResponse.Package(id, name);
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public String toJson(NavigationResponse navigationResponse) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(NavigationResponse response, OutputStream out) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public NavigationResponse fromJson(InputStream data) throws IOException, JsonException {
        String query = null;
        String url = null;
        List<NavigationResponse.Package> soft = null;
        List<NavigationResponse.GeneralTitlesGroup> generalSoft = null;
        final JsonReader reader = JsonHelper.createReader(data);
        JsonHelper.beginObject(reader);
        JsonHelper.expectName(reader, "query");
        query = JsonHelper.nextStringOrNull(reader);
        // A null query is rejected here rather than stored in the response.
        if (query == null) {
            throw new JsonException("Query is null");
        }
        String key;
        // At most three members are read. A fourth, such as a repeated "url", is left unread, and
        // endObject then throws.
        for (int i = 0; i < YandexJsonReaderNavigationResponseAdapter.responseKeys.length; i++) {
            // Stops early when the object ends. For example, {"query": "q"} alone gives url, soft
            // and generalSoft all null.
            if (reader.peek() != JsonToken.NAME) {
                break;
            }
            switch ((key = reader.nextName())) {
                case "url":
                    url = JsonHelper.nextStringOrNull(reader);
                    break;
                case "soft":
                    soft = parseSoft(reader);
                    break;
                case "general_soft":
                    generalSoft = parseGeneralSoft(reader);
                    break;
                default:
                    throw new JsonException("Unknown name: " + key);
            }
        }
        reader.endObject();
        return new NavigationResponse(query, url, soft, generalSoft);
    }
}
