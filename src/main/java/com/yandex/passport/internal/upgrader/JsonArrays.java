package com.yandex.passport.internal.upgrader;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Helpers for reading JSON arrays with a {@link JsonReader}.
 */
public final class JsonArrays {
    private JsonArrays() {
    }

    /**
     * Consumes the opening bracket of an array and returns an empty list for its elements; the
     * caller reads the elements and ends the array itself.
     */
    public static <T> ArrayList<T> startList(JsonReader reader) throws IOException {
        reader.beginArray();
        return new ArrayList<>();
    }

    /** startList under the name ComposeBlockLambda2 calls. */
    public static <T> ArrayList<T> beginList(JsonReader reader) throws IOException {
        return startList(reader);
    }
}
