package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Helpers for reading and writing JSON with android.util.JsonReader and JsonWriter (UTF-8).
 */
class JsonHelper {

    private JsonHelper() {
    }

    @NonNull
    static JsonReader createReader(@NonNull InputStream is) {
        return new JsonReader(new InputStreamReader(is, StandardCharsets.UTF_8));
    }

    @NonNull
    static JsonWriter createWriter(@NonNull OutputStream os) {
        return new JsonWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
    }

    /**
     * Begins the top object; a document that is not an object is a JsonException.
     */
    static void beginObject(@NonNull JsonReader reader) throws IOException, JsonException {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            throw new JsonException("Unexpected token: " + reader.peek());
        }
        reader.beginObject();
    }

    /**
     * Reads the next name, which must be the given one.
     */
    static void expectName(@NonNull JsonReader reader, @NonNull String name) throws IOException, JsonException {
        final String next = reader.nextName();
        if (!name.equals(next)) {
            throw new JsonException("Expected name " + name + ", got " + next);
        }
    }

    /**
     * Skips names and their values of the current object up to the given name, which is then
     * consumed. Reaching the object's end first is a JsonException.
     */
    static void skipToName(@NonNull JsonReader reader, @NonNull String name) throws IOException, JsonException {
        while (reader.hasNext()) {
            if (name.equals(reader.nextName())) {
                return;
            }
            reader.skipValue();
        }
        throw new JsonException("No name " + name);
    }

    /**
     * Skips the remaining names and values of the current object, leaving its end to be read.
     */
    static void skipToObjectEnd(@NonNull JsonReader reader) throws IOException {
        while (reader.hasNext()) {
            reader.nextName();
            reader.skipValue();
        }
    }

    /**
     * Skips the remaining values of the current array, leaving its end to be read.
     */
    static void skipUntilEndArray(@NonNull JsonReader reader) throws IOException {
        while (reader.hasNext()) {
            reader.skipValue();
        }
    }

    /**
     * The next string value, or null for a JSON null.
     */
    @Nullable
    static String nextStringOrNull(@NonNull JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextString();
    }

    @Nullable
    static String readStringOrNull(@NonNull JsonReader reader) throws IOException {
        return nextStringOrNull(reader);
    }
}
