/*
 * Parses one word entry of the form [text, weight, optional {...}] and leaves the reader just
 * after its closing bracket.
 */
package com.yandex.suggest.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.yandex.suggest.utils.JsonUtils;

import java.io.IOException;

/**
 * обертка над словом
 */
class SuggestJsonReaderWord$JsonWordContainer {

    public String text;
    public double weight;
    public int highlightStart;
    public int highlightEnd;

    public SuggestJsonReaderWord$JsonWordContainer(JsonReader reader) throws IOException {
        reader.beginArray();
        text = reader.nextString();
        weight = reader.nextDouble();

        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();

            // When "tpah" is present, its first and third numbers become the highlight bounds;
            // without it both bounds stay 0.
            if (JsonUtils.seekToName(reader, "tpah")) {
                reader.beginArray();
                highlightStart = reader.nextInt();
                // The middle number is consumed only to reach the third.
                reader.nextInt();
                highlightEnd = reader.nextInt();
                JsonUtils.skipUntilToken(reader, JsonToken.END_ARRAY);
                reader.endArray();
            }

            JsonUtils.skipUntilToken(reader, JsonToken.END_OBJECT);
            reader.endObject();
        }
        // Skips any trailing elements so that extra entries do not break parsing.
        JsonUtils.skipUntilToken(reader, JsonToken.END_ARRAY);
        reader.endArray();
    }
}
