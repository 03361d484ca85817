/*
 * Converts the "weather" informer payload between JSON and WeatherInformerResponse. readResponse
 * works inside an already opened response object, reading ttl, ttv and the data object, and hands
 * the nested "t1" object to WeatherJsonUtils.readTemperature. writeResponse writes the same keys
 * back and uses WeatherJsonUtils.writeTemperature for "t1". The key-to-field pairing is the same
 * in both directions: iv3u1 with icon, important_info with title, now_url with description, and
 * geoid with feelsLike.
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import androidx.annotation.NonNull;

import java.io.IOException;

import ru.yandex.searchlib.informers.InformerResponse;
import ru.yandex.searchlib.informers.main.Temperature;
import ru.yandex.searchlib.informers.main.WeatherInformerResponse;

class WeatherInformerResponseAdapter extends BaseInformerResponseAdapter {

    public WeatherInformerResponseAdapter() {
    }

    @NonNull
    @Override
    public final String getInformerName() {
        return "weather";
    }

    @NonNull
    @Override
    public final String getDataType() {
        return "weather";
    }

    @Override
    public final InformerResponse readResponse(@NonNull final JsonReader r) throws IOException, JsonException {
        // Times default to Long.MAX_VALUE when absent, and each data field stays null when its key
        // is missing.
        long ttl = Long.MAX_VALUE;
        long ttv = Long.MAX_VALUE;

        String icon = null;
        String title = null;
        String description = null;
        Temperature temperature = null;
        Integer feelsLike = null;

        while (r.peek() != JsonToken.END_OBJECT) {
            switch (r.nextName()) {
                case "ttl": {
                    ttl = fromJsonTime(r.nextLong());
                    break;
                }
                case "ttv": {
                    ttv = fromJsonTime(r.nextLong());
                    break;
                }
                case "data": {
                    r.beginObject();
                    while (r.peek() != JsonToken.END_OBJECT) {
                        switch (r.nextName()) {
                            case "iv3u1": {
                                icon = JsonHelper.readStringOrNull(r);
                                break;
                            }
                            case "important_info": {
                                title = JsonHelper.readStringOrNull(r);
                                break;
                            }
                            case "now_url": {
                                description = JsonHelper.readStringOrNull(r);
                                break;
                            }
                            case "t1": {
                                // readTemperature consumes the whole nested object, including its
                                // closing brace, so this loop can go on to the next key.
                                temperature = WeatherJsonUtils.readTemperature(r);
                                break;
                            }
                            case "geoid": {
                                // nextInt throws NumberFormatException for a value that is not a
                                // whole number, such as 3.5.
                                feelsLike = r.nextInt();
                                break;
                            }
                            default:
                                r.skipValue();
                                break;
                        }
                    }
                    r.endObject();
                    break;
                }
                default: {
                    r.skipValue();
                    break;
                }
            }
        }

        // A missing "t1" is replaced by an empty Temperature so the response never holds null.
        // writeTemperature relies on this because it reads temperature.value directly.
        if (temperature == null) {
            temperature = new Temperature(null, null);
        }
        return new WeatherInformerResponse(temperature, icon, title, description, feelsLike, ttl, ttv);
    }

    @Override
    public final void writeResponse(@NonNull final JsonWriter w, @NonNull final InformerResponse r) throws IOException {
        WeatherInformerResponse rr = (WeatherInformerResponse) r;
        w.beginObject();
        writeCommonFields(w, r);
        w.name("ttv").value(toJsonTime(rr.getExpireTime()));
        w.name("data");
        w.beginObject()
                .name("iv3u1")
                .value(rr.icon)
                .name("important_info")
                .value(rr.title)
                .name("now_url")
                .value(rr.description);

        WeatherJsonUtils.writeTemperature(w, rr.temperature, "t1");

        // feelsLike is written only when set, so a null becomes an absent key and reads back as
        // null.
        if (rr.feelsLike != null) {
            w.name("geoid").value(rr.feelsLike);
        }

        w.endObject();
        w.endObject();
    }
}
