package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonWriter;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.informers.InformerResponse;

/**
 * Base of the adapters that read and write one main informer's response (weather, traffic,
 * rates). The JSON holds times in seconds; the responses hold them in milliseconds.
 */
abstract class BaseInformerResponseAdapter {

    /** The informer's name in the request and the response. */
    @NonNull
    public abstract String getInformerName();

    /** The data type the informer's response carries. */
    @NonNull
    public abstract String getDataType();

    /** Reads one response; the reader stands inside the informer's object. */
    public abstract InformerResponse readResponse(@NonNull JsonReader r) throws IOException, JsonException;

    /** Writes one response as an object that readResponse reads back. */
    public abstract void writeResponse(@NonNull JsonWriter w, @NonNull InformerResponse r) throws IOException;

    /** GUESS: seconds in the JSON; Long.MAX_VALUE (no limit) stays as it is. */
    protected static long fromJsonTime(long time) {
        return time == Long.MAX_VALUE ? time : TimeUnit.SECONDS.toMillis(time);
    }

    protected static long toJsonTime(long time) {
        return time == Long.MAX_VALUE ? time : TimeUnit.MILLISECONDS.toSeconds(time);
    }

    /** Writes the fields every informer's object holds: its "ttl", the time it was received. */
    protected static void writeCommonFields(@NonNull JsonWriter w, @NonNull InformerResponse r) throws IOException {
        w.name("ttl").value(toJsonTime(r.getTimestamp()));
    }
}
