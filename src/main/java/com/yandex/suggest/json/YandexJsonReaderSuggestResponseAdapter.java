/*
 * Parses a suggest server's JSON reply, streamed from an InputStream, into a SuggestResponse using
 * Android's pull-based JsonReader. The top-level value is read as an array: an ignored string, a
 * text string, an array of word suggests, then any run of typed arrays ("nav" or "fact"), then an
 * optional object whose "suggestions" array holds text suggests. Each helper consumes exactly one
 * value and leaves the reader on the next sibling, using findName to seek a key inside the current
 * object and skipUntil to drop unknown trailing elements before the matching end token. Every
 * suggest built here gets the source type "ONLINE".
 */
package com.yandex.suggest.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.searchlib.json.JsonException;
import com.yandex.suggest.SuggestResponse;
import com.yandex.suggest.SuggestResponse$FactSuggest;
import com.yandex.suggest.SuggestResponse$NavigationSuggest;
import com.yandex.suggest.SuggestResponse$TextSuggest;
import com.yandex.suggest.SuggestResponse$WordSuggest;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YandexJsonReaderSuggestResponseAdapter implements JsonAdapter {

    @Override
    public Object fromJson(InputStream inputStream) throws IOException, JsonException {
        return readSuggestResponse(inputStream);
    }

    /**
     * Bytes are decoded as UTF-8. Closing the JsonReader in finally also closes the
     * InputStreamReader and so the caller's stream, even when parsing throws.
     */
    public SuggestResponse readSuggestResponse(InputStream in) throws IOException, JsonException {
        final JsonReader jsonReader = new JsonReader(new InputStreamReader(in, "UTF-8"));
        try {
            return parseSuggestResponse(jsonReader);
        } finally {
            jsonReader.close();
        }
    }

    /**
     * Precondition: the enclosing object has been begun and the reader sits at a name. If no
     * "suggestions" key is found, findName has consumed every remaining entry and an immutable
     * empty list comes back. Example: the element ["foo", 0.5, {"src":"Pers"}] yields a
     * TextSuggest with title "foo", order 0.5, src "Pers" and imagesOnly true. Keys after
     * "suggestions" are left for the caller to skip.
     */
    private static List<SuggestResponse$TextSuggest> readTextSuggests(final JsonReader jsonReader) throws IOException {
        final boolean hasTextSuggests = findName(jsonReader, "suggestions");
        if (!hasTextSuggests) {
            return Collections.emptyList();
        }

        final List<SuggestResponse$TextSuggest> result = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // Non-array entries are skipped whole so that one odd value does not stop the rest of
            // the list from parsing.
            if (jsonReader.peek() != JsonToken.BEGIN_ARRAY) {
                jsonReader.skipValue();
                continue;
            }
            jsonReader.beginArray();
            final String title = jsonReader.nextString();
            final double order = jsonReader.nextDouble();
            // Stays empty when the element has no object or the object has no "src" key.
            String src = "";

            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonReader.beginObject();
                {
                    final boolean hasSrc = findName(jsonReader, "src");
                    if (hasSrc) {
                        src = jsonReader.nextString();
                    }
                    // Skips the keys after "src" so endObject finds END_OBJECT; when findName
                    // returned false it already consumed them and this returns at once.
                    skipUntil(jsonReader, JsonToken.END_OBJECT);
                }
                jsonReader.endObject();

            }

            // Drops any elements past the optional object, e.g. a fourth value, so endArray
            // succeeds.
            skipUntil(jsonReader, JsonToken.END_ARRAY);
            jsonReader.endArray();

            // Only the exact string "Pers" sets imagesOnly; any other src, including the empty
            // default, leaves it false.
            final boolean imagesOnly = "Pers".equals(src);
            result.add(new SuggestResponse$TextSuggest(title, order, "ONLINE", src, imagesOnly, true));
        }
        jsonReader.endArray();

        return result;
    }

    /**
     * Precondition: the next token is BEGIN_ARRAY. Reads [text, order, {"tpah":[start, end,
     * ...]}?, ...]; both positions default to 0 without the object or key. Example: ["hello", 1.0,
     * {"tpah":[0,5]}] gives WordSuggest("hello", 1.0, 0, 5, "ONLINE").
     */
    private static SuggestResponse$WordSuggest readWordSuggest(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        {
            final String text = jsonReader.nextString();
            final double order = jsonReader.nextDouble();

            int startPosition = 0;
            int endPosition = 0;

            final JsonToken token = jsonReader.peek();
            if (token == JsonToken.BEGIN_OBJECT) {
                jsonReader.beginObject();
                {
                    final boolean hasTpah = findName(jsonReader, "tpah");
                    if (hasTpah) {
                        jsonReader.beginArray();
                        startPosition = jsonReader.nextInt();
                        endPosition = jsonReader.nextInt();
                        // Extra numbers after the first two inside "tpah" are skipped so endArray
                        // closes the right array.
                        skipUntil(jsonReader, JsonToken.END_ARRAY);
                        jsonReader.endArray();
                    }

                    skipUntil(jsonReader, JsonToken.END_OBJECT);
                }
                jsonReader.endObject();
            }

            skipUntil(jsonReader, JsonToken.END_ARRAY);

            jsonReader.endArray();

            return new SuggestResponse$WordSuggest(text, order, startPosition, endPosition, "ONLINE");
        }
    }

    /**
     * Skips whole values, nested ones included, until the next token at the current level is
     * listenTo, and does not consume that token. Callers pass the end token of the container they
     * are in. Stopping at END_DOCUMENT too keeps the loop from skipping past the end of input.
     */
    private static void skipUntil(JsonReader jsonReader, JsonToken listenTo) throws IOException {
        JsonToken t;
        while (true) {
            t = jsonReader.peek();
            if (t != listenTo && t != JsonToken.END_DOCUMENT) {
                jsonReader.skipValue();
            } else {
                break;
            }
        }
    }

    /**
     * Precondition: inside an object, positioned at a name. On the first match it returns true
     * with the reader on that key's value; otherwise every remaining entry is consumed and false
     * is returned with END_OBJECT next.
     */
    private static boolean findName(JsonReader jsonReader, String name) throws IOException {
        boolean result = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals(name)) {
                result = true;
                break;
            } else {
                jsonReader.skipValue();
            }
        }

        return result;
    }

    private static SuggestResponse parseSuggestResponse(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        {
            /* the first string is ignored */
            jsonReader.nextString();

            final String text = jsonReader.nextString();

            // The word-suggest array must be present; entries that are not arrays are skipped.
            jsonReader.beginArray();

            final List<SuggestResponse$WordSuggest> wordSuggests = new ArrayList<>();
            while (jsonReader.hasNext()) {
                final JsonToken token = jsonReader.peek();

                if (token == JsonToken.BEGIN_ARRAY) {
                    wordSuggests.add(readWordSuggest(jsonReader));
                } else {
                    jsonReader.skipValue();
                }
            }

            jsonReader.endArray();


            // These stay null, not empty, when the reply has no entry of that kind.
            List<SuggestResponse$NavigationSuggest> navigationSuggests = null;
            List<SuggestResponse$FactSuggest> factSuggests = null;

            // Consumes consecutive typed arrays and stops at the first token that is not an array.
            // Example: ["fact", "a", "q"] adds FactSuggest("a", "q", ...). Arrays whose first
            // string is neither "nav" nor "fact" are skipped by skipUntil below.
            while (true) {
                final JsonToken t = jsonReader.peek();
                if (t != JsonToken.BEGIN_ARRAY) {
                    break;
                }
                jsonReader.beginArray();
                final String suggestType = jsonReader.nextString();
                switch (suggestType) {
                    case "nav": {
                        if (navigationSuggests == null) {
                            navigationSuggests = new ArrayList<>();
                        }

                        final String fakeIcon = jsonReader.nextString();
                        final String url = jsonReader.nextString();
                        final String caption = jsonReader.nextString();
                        final String description = jsonReader.nextString();
                        // Navigation suggests get order 0.0, as fact suggests do.
                        navigationSuggests.add(new SuggestResponse$NavigationSuggest(fakeIcon,
                                url, 0.0d, caption, description, "ONLINE", null, false, true));
                        break;
                    }
                    case "fact": {
                        if (factSuggests == null) {
                            factSuggests = new ArrayList<>();
                        }

                        final String answer = jsonReader.nextString();
                        final String question = jsonReader.nextString();

                        factSuggests.add(new SuggestResponse$FactSuggest(answer, question, null, 0.0d, "ONLINE", null, false, true));
                        break;
                    }
                }
                skipUntil(jsonReader, JsonToken.END_ARRAY);
                jsonReader.endArray();
            }


            // Null when no object follows, but an empty list when the object lacks "suggestions".
            List<SuggestResponse$TextSuggest> textSuggests = null;
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonReader.beginObject();
                textSuggests = readTextSuggests(jsonReader);
                // Skips the object's keys after the suggestions array so endObject succeeds.
                skipUntil(jsonReader, JsonToken.END_OBJECT);
                jsonReader.endObject();
            }

            return new SuggestResponse(text, wordSuggests, navigationSuggests, factSuggests, textSuggests);
        }
    }
}
