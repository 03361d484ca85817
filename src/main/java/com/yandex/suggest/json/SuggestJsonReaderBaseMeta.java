/*
 * Reads one JSON meta object into a suggest meta model through a builder that a subclass supplies.
 * readMeta checks that the next value is an object, gets a fresh builder from createBuilder and
 * passes every key to readField. Subclasses override readField for their own keys and hand the
 * rest to this class, which handles "mark", "type" and "img" and skips any other key's value. Each
 * readField branch must consume exactly one value, or the reader falls out of step with the
 * object.
 */
package com.yandex.suggest.json;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.utils.Log;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

abstract class SuggestJsonReaderBaseMeta<M extends BaseSuggestMeta, T extends BaseSuggestMeta.Builder<M>> {

    private static final String TAG = "[SSDK:ReaderBaseMeta]";

    /**
     * Shared keys live here. The "mark" array is collected into a set, so repeated marks collapse
     * into one entry. Unknown keys have their value skipped so the next nextName call lands on a
     * name.
     */
    public void readField(@NonNull JsonReader jsonReader, @NonNull T builder, @NonNull String name) throws IOException {
        switch (name) {
            case "mark":
                jsonReader.beginArray();
                Set<String> marks = new HashSet<>(1);
                while (jsonReader.hasNext()) {
                    marks.add(jsonReader.nextString());
                }
                jsonReader.endArray();
                builder.setMarks(marks);
                break;
            case "type":
                builder.setType(jsonReader.nextString());
                break;
            case "img":
                SuggestImageNetwork image = SuggestJsonReaderMetaNetworkImage
                        .readImage(jsonReader);
                builder.setNetworkImage(image);
                break;
            default:
                Log.verbose(TAG, "Value for key (%s) was skipped", name);
                jsonReader.skipValue();
        }
    }

    @Nullable
    public final M readMeta(@NonNull JsonReader reader) throws IOException {
        // Returns null when the enclosing container has no more elements, or when the next value
        // is not an object. In both cases nothing is consumed, so the caller's position stays
        // unchanged.
        if (!reader.hasNext()) {
            return null;
        }

        JsonToken jsonStart = reader.peek();
        if (jsonStart != JsonToken.BEGIN_OBJECT) {
            return null;
        }

        T builder;
        reader.beginObject();
        builder = createBuilder();
        // The loop stops at the object's end, and endObject then consumes the closing brace.
        while (reader.hasNext() && reader.peek() == JsonToken.NAME) {
            String name = reader.nextName();
            readField(reader, builder, name);
        }
        reader.endObject();

        return builder.build();
    }

    @NonNull
    public abstract T createBuilder();

}
