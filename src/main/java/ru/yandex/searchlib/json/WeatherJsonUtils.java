/*
 * Reads and writes the temperature object stored under the weather informer's "t1" key, with an
 * integer degree under "value" and a unit string under "unit".
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.IOException;

import ru.yandex.searchlib.informers.main.Temperature;

@Keep
class WeatherJsonUtils {
    private static final String TEMPERATURE_VALUE_NAME = "value";
    private static final String UNIT_VALUE_NAME = "unit";

    private WeatherJsonUtils() {
    }

    /**
     * Expects the reader to be at the object's opening brace and consumes through its closing
     * brace. Unknown keys are skipped and missing ones leave null; for example, {"unit":"C"} gives
     * a null degree.
     */
    @NonNull
    public static Temperature readTemperature(@NonNull final JsonReader r) throws IOException, JsonException {
        Integer degree = null;
        String unit = null;
        r.beginObject();
        while (r.peek() != JsonToken.END_OBJECT) {
            switch (r.nextName()) {
                case TEMPERATURE_VALUE_NAME :
                    degree = r.nextInt();
                    break;
                case UNIT_VALUE_NAME :
                    unit = JsonHelper.readStringOrNull(r);
                    break;
                default:
                    r.skipValue();
                    break;
            }
        }
        r.endObject();
        return new Temperature(degree, unit);
    }

    /**
     * Writes the name and then the object. "value" is left out when null, but "unit" is always
     * written, as JSON null if unset. ww is the same writer returned by beginObject, so w and ww
     * both write to one stream.
     */
    public static void writeTemperature(@NonNull final JsonWriter w, @NonNull final Temperature temperature, String name) throws IOException {
        w.name(name);
        JsonWriter ww = w.beginObject();
        if (temperature.value != null) {
            w.name(TEMPERATURE_VALUE_NAME)
                    .value(temperature.value);
        }
        ww.name(UNIT_VALUE_NAME)
                .value(temperature.unit)
                .endObject();
    }
}
