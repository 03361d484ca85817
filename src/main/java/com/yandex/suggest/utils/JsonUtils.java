package com.yandex.suggest.utils;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Moves an android JsonReader over the parts of a suggest response that are not read.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Inside an object: skips name/value pairs until the given name, and leaves the reader before
     * its value. False when the object ends first; the reader then stands before END_OBJECT.
     */
    public static boolean seekToName(JsonReader reader, String name) throws IOException {
        while (reader.hasNext()) {
            if (name.equals(reader.nextName())) {
                return true;
            }
            reader.skipValue();
        }
        return false;
    }

    /**
     * Skips names and values until the next token is the given one (or the document ends).
     */
    public static void skipUntilToken(JsonReader reader, JsonToken token) throws IOException {
        JsonToken next;
        while ((next = reader.peek()) != token && next != JsonToken.END_DOCUMENT) {
            if (next == JsonToken.NAME) {
                reader.nextName();
            } else {
                reader.skipValue();
            }
        }
    }

    /**
     * Reads a whole array: each element through the parser, which must consume exactly one
     * element per call, in source order.
     */
    public static <T> ArrayList<T> readList(JsonReader reader, Function1<? super JsonReader, ? extends T> parser) throws IOException {
        ArrayList<T> result = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            result.add(parser.invoke(reader));
        }
        reader.endArray();
        return result;
    }
}
