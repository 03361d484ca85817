/*
 * Converts the "traffic" informer payload between JSON and TrafficInformerResponse. readResponse
 * works inside an already opened response object: it reads ttl, ttv and the fields of the nested
 * data object, and leaves the closing END_OBJECT to the caller. writeResponse writes a complete
 * object with the common fields, ttv and a data object, using the same keys the reader accepts.
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import androidx.annotation.NonNull;

import java.io.IOException;

import ru.yandex.searchlib.informers.InformerResponse;
import ru.yandex.searchlib.informers.main.TrafficInformerResponse;

class TrafficInformerResponseAdapter extends BaseInformerResponseAdapter {

    public TrafficInformerResponseAdapter() {
    }

    @NonNull
    @Override
    public final String getInformerName() {
        return "traffic";
    }

    @NonNull
    @Override
    public final String getDataType() {
        return "traffic";
    }

    @Override
    public final InformerResponse readResponse(@NonNull final JsonReader r) throws IOException, JsonException {

        // Absent times stay Long.MAX_VALUE. rate stays -1 when data has no "rate" key, and the
        // other fields stay null.
        long ttl = Long.MAX_VALUE;
        long ttv = Long.MAX_VALUE;

        int rate = -1;
        String description = null;
        String icon = null;
        String url = null;

        Double latitude = null;
        Double longitude = null;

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
                            case "rate":
                                rate = r.nextInt();
                                break;
                            case "description":
                                description = JsonHelper.readStringOrNull(r);
                                break;
                            case "icon":
                                String iconStr = JsonHelper.readStringOrNull(r);
                                // The icon is stored upper-cased using the default locale, so
                                // "green" becomes "GREEN". A JSON null stays null.
                                icon = iconStr != null ? iconStr.toUpperCase() : null;
                                break;
                            case "url":
                                url = JsonHelper.readStringOrNull(r);
                                break;
                            case "latitude":
                                // Coordinates are boxed so that a missing one can be told apart
                                // from 0.0. nextDouble also accepts a numeric string such as
                                // "55.7".
                                latitude = r.nextDouble();
                            break;
                            case "longitude":
                                longitude = r.nextDouble();
                                break;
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
        return new TrafficInformerResponse(rate, icon, description, url, latitude, longitude, ttl, ttv);
    }

    @Override
    public final void writeResponse(@NonNull final JsonWriter w, @NonNull final InformerResponse r) throws IOException {
        TrafficInformerResponse rr = (TrafficInformerResponse) r;
        w.beginObject();
        writeCommonFields(w, r);
        w.name("ttv").value(toJsonTime(rr.getExpireTime()));
        w.name("data");
        // description, icon, url and rate are always written, with nulls included, and rate is
        // written even when it holds the -1 default.
        w.beginObject()
                .name("description").value(rr.description)
                .name("icon").value(rr.icon)
                .name("rate").value(rr.rate)
                .name("url").value(rr.url);

        // Each coordinate is written only when known, so a null one is absent from the JSON and
        // reads back as null.
        if (rr.latitude != null) {
            w.name("latitude").value(rr.latitude);
        }
        if (rr.longitude != null) {
            w.name("longitude").value(rr.longitude);
        }

        w.endObject();
        w.endObject();
    }
}
