/*
 * Converts the "stocks" informer's currency payload between JSON and RatesInformerResponse.
 * readResponse is called with the reader already inside the response object, and it stops at that
 * object's END_OBJECT without consuming it. It collects ttl, ttv and the rows of the first entry
 * in data.groups, building one RatesItem per row. writeResponse writes a complete object: the
 * common fields, ttv, and a data.groups array that holds exactly one group with every item as a
 * row, so the written shape is the one the reader expects.
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.upgrader.JsonArrays;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.informers.InformerResponse;
import ru.yandex.searchlib.informers.main.RatesInformerResponse;

class RatesInformerResponseAdapter extends BaseInformerResponseAdapter {
    public RatesInformerResponseAdapter() {
    }

    @Override
    @NonNull
    public final String getInformerName() {
        return "stocks";
    }

    @NonNull
    @Override
    public final String getDataType() {
        return "currency";
    }

    @Override
    public final InformerResponse readResponse(@NonNull final JsonReader r) throws IOException, JsonException {
        // Both times stay Long.MAX_VALUE when their key is absent. items stays null until a
        // "groups" key is seen, and the end of the method turns a remaining null into an empty
        // list.
        long ttl = Long.MAX_VALUE;
        long ttv = Long.MAX_VALUE;
        List<RatesInformerResponse.RatesItem> items = null;

        // At every level, unknown keys are skipped with skipValue, so extra fields do not stop
        // parsing. A repeated key overwrites the earlier value.
        while (r.peek() != JsonToken.END_OBJECT) {
            switch (r.nextName()) {
                case "ttl":
                    ttl = fromJsonTime(r.nextLong());
                    break;
                case "ttv":
                    ttv = fromJsonTime(r.nextLong());
                    break;
                case "data": {
                    r.beginObject();
                    while (r.peek() != JsonToken.END_OBJECT) {
                        switch (r.nextName()) {
                            case "groups":
                                r.beginArray();
                                // An empty groups array gives an empty mutable list rather than
                                // null; for example, "groups": [] yields zero items.
                                if (r.peek() == JsonToken.END_ARRAY) {
                                    items = new ArrayList<>();
                                } else {
                                    r.beginObject();
                                    // items is reset here so that a first group without "rows"
                                    // ends up as an empty list below, instead of keeping items
                                    // from an earlier "groups" key.
                                    items = null;
                                    while (r.peek() != JsonToken.END_OBJECT) {
                                        switch (r.nextName()) {
                                            case "rows":
                                                // JsonArrays.startList supplies the list that this
                                                // row loop fills. The loop reads elements until
                                                // END_ARRAY, which the endArray call after it then
                                                // consumes.
                                                items = JsonArrays.startList(r);
                                                while (r.peek() != JsonToken.END_ARRAY) {
                                                    r.beginObject();
                                                    String itemFullName = null;
                                                    Float value = null;
                                                    String trend = null;
                                                    String shortName = null;
                                                    String url = null;
                                                    // Any of the five row fields may be missing. Missing
                                                    // ones stay null and are passed to RatesItem as
                                                    // null.
                                                    while (r.peek() != JsonToken.END_OBJECT) {
                                                        switch (r.nextName()) {
                                                            case "t":
                                                                itemFullName = JsonHelper.readStringOrNull(r);
                                                                break;
                                                            // v1 is read as a string, so "73,25" and "73.25"
                                                            // both give 73.25f. A value that is not numeric
                                                            // makes Float.valueOf throw NumberFormatException.
                                                            case "v1":
                                                                // values may come with a comma as the decimal separator
                                                                value = Float.valueOf(r.nextString().replace(',', '.'));
                                                                break;
                                                            case "trend":
                                                                trend = JsonHelper.readStringOrNull(r);
                                                                break;
                                                            case "format":
                                                                shortName = JsonHelper.readStringOrNull(r);
                                                                break;
                                                            case "url":
                                                                url = JsonHelper.readStringOrNull(r);
                                                                break;
                                                            default:
                                                                r.skipValue();
                                                                break;
                                                        }
                                                    }
                                                    r.endObject();
                                                    items.add(new RatesInformerResponse.RatesItem(itemFullName, value, trend, shortName, url));
                                                }
                                                r.endArray();
                                                break;
                                            default:
                                                r.skipValue();
                                                break;
                                        }
                                    }
                                    r.endObject();
                                    // Only the first group's rows are kept. Any further groups are
                                    // passed over so that the reader sits at the end of the array
                                    // for endArray.
                                    JsonHelper.skipUntilEndArray(r);
                                }
                                r.endArray();
                                if (items == null) {
                                    items = Collections.emptyList();
                                }
                                break;
                            default:
                                r.skipValue();
                                break;
                        }
                    }
                    r.endObject();
                    break;
                }
                default:
                    r.skipValue();
                    break;
            }
        }

        // This covers a response with no data object or no groups key, so the response is never
        // built with a null list.
        if (items == null) items = Collections.emptyList();
        return new RatesInformerResponse(items, ttl, ttv);
    }

    @Override
    public final void writeResponse(@NonNull final JsonWriter w, @NonNull final InformerResponse r) throws IOException {
        RatesInformerResponse rr = (RatesInformerResponse) r;
        w.beginObject();
        writeCommonFields(w, r);
        // Only ttv is written here; any other top-level fields come from writeCommonFields.
        w.name("ttv").value(toJsonTime(rr.getExpireTime()));
        w.name("data");
        w.beginObject();

        final List<RatesInformerResponse.RatesItem> items = rr.items;
        w.name("groups");
        w.beginArray();
        // All items go into a single group object, which matches the reader keeping only the first
        // group.
        w.beginObject();
        w.name("rows");
        w.beginArray();
        // Each item becomes one row object. A trend value other than exactly UPWARD or DOWNWARD is
        // written as null.
        for (RatesInformerResponse.RatesItem i: items) {
            // the trend is stored as UPWARD/DOWNWARD but serialized as UPWARDS/DOWNWARDS
            w.beginObject()
                    .name("t").value(i.code)
                    .name("trend").value(i.trend == null ? null : (
                            i.trend.equals("UPWARD") ? "UPWARDS" : (
                                    i.trend.equals("DOWNWARD") ? "DOWNWARDS" : null
                            )
                        )
                    )
                    .name("url").value(i.description)
                    .name("format").value(i.name);
            // v1 is left out when the value is null. When present it is written as a JSON number,
            // which the reader's nextString still accepts.
            if (i.value != null) {
                w.name("v1").value(i.value);
            }
            w.endObject();
        }
        w.endArray();
        w.endObject();
        w.endArray();

        w.endObject();
        w.endObject();
    }
}
