/*
 * Turns a stream holding an informers JSON object into an InformersDataResponse, and writes one
 * back. fromJson reads the top-level members, and parseCards hands each card to parseInformer.
 * parseInformer reads up to the card's "@id" and "@type", then passes the reader, still inside the
 * card, to the adapter registered for that type in a static map. The three card adapters and the
 * TTL parser are static and hold no state, so all instances share them. On output, writeCards
 * takes the same map entries in a fixed order, and each adapter writes the header first, so its
 * own parse can read it back.
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.informers.Informer;
import ru.yandex.searchlib.informers.InformersDataResponse;
import ru.yandex.searchlib.informers.RatesInformer;
import ru.yandex.searchlib.informers.TrafficInformer;
import ru.yandex.searchlib.informers.Ttl;
import ru.yandex.searchlib.informers.WeatherInformer;

/**
 * Reads and writes the informers response: a "cards" array of typed card objects and an "id2ttl"
 * map of numeric TTLs. toJson to a String is unsupported, so write to a stream.
 */
class YandexJsonReaderInformersResponseAdapter implements JsonAdapter<InformersDataResponse> {

    /**
     * Holds no fields, so one instance serves every call.
     */
    private static final TtlParser ttlParser = new TtlParser();
    private static final Map<String, InformerAdapter> informerAdapters = new HashMap<>();
    static {
        informerAdapters.put("ru.yandex.se.viewport.cards.TrafficJamCard", new TrafficInformerAdapter());
        informerAdapters.put("ru.yandex.se.viewport.cards.WeatherCard", new WeatherInformerAdapter());
        informerAdapters.put("ru.yandex.se.viewport.cards.RatesOfExchangeCard", new RatesInformerAdapter());
    }

    private Ttl parseTtl(JsonReader reader) throws IOException {
        return ttlParser.parse(reader);
    }

    /**
     * Writes nothing when the response has no TTL. toJson checks the same thing before it emits
     * the "id2ttl" name, so a name is never left without a value.
     */
    private void writeTtl(JsonWriter writer, InformersDataResponse response) throws IOException {
        final Ttl ttl = response.getTtl();
        if (ttl != null) {
            ttlParser.write(writer, ttl);
        }
    }

    /**
     * A card that parseInformer returns as null is left out, so the list can be shorter than the
     * JSON array. For example, three cards with one of unknown type give two informers. An empty
     * array gives an empty list.
     */
    private List<Informer> parseCards(JsonReader reader) throws IOException, JsonException {
        final List<Informer> informers = new ArrayList<>();
        reader.beginArray();
        while (reader.peek() != JsonToken.END_ARRAY) {
            final Informer informer = parseInformer(reader);
            if (informer != null) {
                informers.add(informer);
            }
        }
        reader.endArray();
        return informers;
    }

    /**
     * Cards are always written in the order weather, traffic, rates, whatever order they were read
     * in. Each missing informer is omitted, and if all three are null the result is "[]". The
     * lookup keys must match the ones registered in the static block, or get returns null here.
     */
    private void writeCards(JsonWriter writer, InformersDataResponse response) throws IOException {
        writer.beginArray();
        final WeatherInformer weatherInformer = response.getWeatherInformer();
        if (weatherInformer != null) {
            informerAdapters.get("ru.yandex.se.viewport.cards.WeatherCard").write(writer, weatherInformer);
        }
        final TrafficInformer trafficInformer = response.getTrafficInformer();
        if (trafficInformer != null) {
            informerAdapters.get("ru.yandex.se.viewport.cards.TrafficJamCard").write(writer, trafficInformer);
        }
        final RatesInformer ratesInformer = response.getRatesInformer();
        if (ratesInformer != null) {
            informerAdapters.get("ru.yandex.se.viewport.cards.RatesOfExchangeCard").write(writer, ratesInformer);
        }
        writer.endArray();
    }

    private Informer parseInformer(JsonReader reader)
            throws IOException, JsonException {
        Informer informer = null;
        reader.beginObject();
        String id = null;
        String type = null;
        String name;
        // Read until both "@id" and "@type" are known, then let the matching adapter read the rest
        while (reader.peek() != JsonToken.END_OBJECT) {
            // Members that come before both header fields are known are skipped here and never
            // reach the adapter. For example, in {"@type": weather, "temperature": {...}, "@id":
            // 5} the temperature is skipped, and the informer gets the default temperature.
            switch ((name = reader.nextName())) {
                case "@type":
                    type = reader.nextString();
                    break;
                case "@id":
                    // The numeric id is kept as text. For example, 42 becomes "42".
                    id = String.valueOf(reader.nextLong());
                    break;
                default:
                    reader.skipValue();
            }
            // Stopping here leaves the reader inside the card, just after the header, which is
            // where each adapter's parse expects to start.
            if (id != null && type != null) {
                break;
            }
        }
        // Both header fields are checked again because the loop can also end at the card's closing
        // brace with one of them still null.
        if (id != null && type != null) {
            final InformerAdapter adapter = informerAdapters.get(type);
            if (adapter != null) {
                informer = adapter.parse(reader, id);
            }
        }
        // Skip whatever the adapter left unread
        while (reader.peek() != JsonToken.END_OBJECT) {
            if (reader.peek() == JsonToken.NAME) {
                reader.nextName();
            } else {
                reader.skipValue();
            }
        }
        // Closes the card object. This is why an adapter's parse must leave the card's closing
        // brace unread.
        reader.endObject();
        return informer;
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public String toJson(InformersDataResponse informersDataResponse) {
        // Only the stream form of toJson is supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(final InformersDataResponse response,
                              final OutputStream out) throws IOException, JsonException {
        // The object is written as "cards" first, then "id2ttl" when present. fromJson accepts the
        // two in either order.
        final JsonWriter writer = JsonHelper.createWriter(out);
        writer.beginObject();
        writer.name("cards");
        writeCards(writer, response);
        if (response.getTtl() != null) {
            writer.name("id2ttl");
            writeTtl(writer, response);
        }
        writer.endObject();
        // Android's JsonWriter.close throws IOException if the document is left incomplete.
        // Closing is therefore also a check that the object and arrays were all ended.
        writer.close();
    }

    @Override
    public InformersDataResponse fromJson(final InputStream data)
            throws IOException, JsonException {
        final JsonReader reader = JsonHelper.createReader(data);
        JsonHelper.beginObject(reader);
        String name;
        List<Informer> informers = null;
        Ttl ttl = null;
        // Unknown members are skipped. A repeated "cards" or "id2ttl" keeps the last value. When a
        // member is absent, its local stays null and is passed to create as null.
        while (reader.hasNext() && reader.peek() != JsonToken.END_OBJECT) {
            switch ((name = reader.nextName())) {
                case "cards":
                    informers = parseCards(reader);
                    break;
                case "id2ttl":
                    ttl = parseTtl(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        return InformersDataResponse.create(informers, ttl);
    }

    private static class WeatherConditionInternal {
        String role;
        String description;
    }

    /**
     * Reads and writes "id2ttl" as a flat object of name to long.
     */
    private static class TtlParser {
        /**
         * Every member value must be numeric, since nextLong throws on any other value. For
         * example, {"weather": 600} stores 600 under "weather".
         */
        Ttl parse(JsonReader reader) throws IOException {
            final Ttl ttl = new Ttl();

            reader.beginObject();
            while (reader.peek() != JsonToken.END_OBJECT) {
                final String item = reader.nextName();
                final long time = reader.nextLong();
                ttl.put(item, time);
            }
            reader.endObject();

            return ttl;
        }

        void write(JsonWriter writer, Ttl ttl) throws IOException {
            writer.beginObject();
            // Members are written in the iteration order of the map that asMap returns.
            for (Map.Entry<String, Long> entry : ttl.asMap().entrySet()) {
                writer.name(entry.getKey()).value(entry.getValue());
            }
            writer.endObject();
        }
    }

    private static class RatesInformerAdapter extends BaseInformerAdapter<RatesInformer> {
        @Override
        String getInformerType() {
            return "ru.yandex.se.viewport.cards.RatesOfExchangeCard";
        }

        @Override
        public RatesInformer parse(JsonReader reader, String id) throws IOException, JsonException {
            return parseRates(reader, id);
        }

        public void writeRates(JsonWriter writer, RatesInformer ratesInformer) throws IOException {
            writer.beginObject();
            writeHeader(writer, ratesInformer);

            writer.name("rates");
            {
                writer.beginObject();
                writeItems(writer, ratesInformer);
                writer.endObject();
            }

            writer.endObject();
        }

        /**
         * Expects the card to contain a "rates" object with an "items" array in it. The endObject
         * closes "rates", not the card. parseInformer's skip loop then consumes the card's
         * remaining members and its closing brace.
         */
        public RatesInformer parseRates(JsonReader reader, String id) throws IOException, JsonException {
            JsonHelper.skipToName(reader, "rates");
            reader.beginObject();
            JsonHelper.skipToName(reader, "items");
            final List<RatesInformer.RatesItem> items = parseItems(reader);
            JsonHelper.skipToObjectEnd(reader);
            reader.endObject();
            return new RatesInformer(id, items);
        }

        private void writeItems(JsonWriter writer, RatesInformer ratesInformer) throws IOException {
            writer.name("items");
            writer.beginArray();
            for (final RatesInformer.RatesItem item : ratesInformer.getItems()) {
                writeItem(writer, item);
            }
            writer.endArray();
        }

        private void writeItem(JsonWriter writer, RatesInformer.RatesItem item) throws IOException {
            writer.beginObject()
                    .name("currency").value(item.getName())
                    .name("format").value(item.getLabel())
                    .name("trend").value(item.getDirection())
                    .name("value").value(item.getValue())
                    .name("@role").value(item.getSuffix())
                    .endObject();
        }

        /**
         * Each array element must be an object, since parseItem begins with beginObject. An empty
         * array gives an empty list.
         */
        private List<RatesInformer.RatesItem> parseItems(JsonReader reader) throws IOException, JsonException {
            final List<RatesInformer.RatesItem> result = new ArrayList<>();
            reader.beginArray();
            while (reader.peek() != JsonToken.END_ARRAY) {
                result.add(parseItem(reader));
            }
            reader.endArray();
            return result;
        }

        private RatesInformer.RatesItem parseItem(JsonReader reader) throws IOException, JsonException {
            String name, currency = null, direction = null, label = null, suffix = null;
            // When "value" is absent, the item keeps Float.MIN_VALUE, which is the smallest
            // positive float, about 1.4e-45.
            float value = Float.MIN_VALUE;

            reader.beginObject();

            while (reader.peek() != JsonToken.END_OBJECT) {
                switch ((name = reader.nextName())) {
                    case "currency":
                        currency = reader.nextString();
                        break;
                    case "format":
                        label = reader.nextString();
                        break;
                    case "trend":
                        direction = reader.nextString();
                        break;
                    case "value":
                        // The double is narrowed to float, which keeps about seven significant
                        // digits.
                        value = (float) reader.nextDouble();
                        break;
                    case "@role":
                        // "currency", "format" and "trend" go through nextString, so a JSON null
                        // there throws. "@role" is read through the helper used for values that
                        // may be null.
                        suffix = JsonHelper.nextStringOrNull(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }

            reader.endObject();
            // The constructor order is name, value, direction, label, suffix. This differs from
            // the order of the JSON members.
            return new RatesInformer.RatesItem(currency, value, direction, label, suffix);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter writer, RatesInformer informer) throws IOException {
            writeRates(writer, informer);
        }
    }

    private static class TrafficInformerAdapter extends BaseInformerAdapter<TrafficInformer> {
        @Override
        String getInformerType() {
            return "ru.yandex.se.viewport.cards.TrafficJamCard";
        }

        @Override
        public TrafficInformer parse(JsonReader reader, String id) throws IOException, JsonException {
            return parseTraffic(reader, id);
        }

        /**
         * Writes the "point" object with the four fields that parseTraffic reads, so a written
         * card reads back unchanged.
         */
        public void writeTraffic(JsonWriter writer, TrafficInformer trafficInformer) throws IOException {
            writer.beginObject();
            writeHeader(writer, trafficInformer);

            writer.name("point");
            {
                writer.beginObject();

                writer.name("description").value(trafficInformer.getDescription());
                writer.name("value").value(trafficInformer.getValue());
                writer.name("semaphore").value(trafficInformer.getColor());
                writer.name("@role").value(trafficInformer.getDetail());

                writer.endObject();
            }

            writer.endObject();
        }

        /**
         * Expects a "point" object inside the card. Its members may come in any order. The
         * endObject closes "point", and parseInformer skips the rest of the card.
         */
        public TrafficInformer parseTraffic(JsonReader reader, String id) throws IOException, JsonException {
            JsonHelper.skipToName(reader, "point");
            reader.beginObject();

            // -1 is kept when "value" is absent. A value that is not an int, such as 3.5, makes
            // nextInt throw.
            int value = -1;
            String name, color = null, description = null, detail = null;
            while (reader.peek() != JsonToken.END_OBJECT) {
                switch ((name = reader.nextName())) {
                    case "description":
                        description = JsonHelper.nextStringOrNull(reader);
                        break;
                    case "value":
                        value = reader.nextInt();
                        break;
                    case "@role":
                        detail = JsonHelper.nextStringOrNull(reader);
                        break;
                    case "semaphore":
                        color = JsonHelper.nextStringOrNull(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }

            reader.endObject();

            // The constructor order is id, color, value, description, detail.
            return new TrafficInformer(id, color, value, description, detail);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter writer, TrafficInformer informer) throws IOException {
            writeTraffic(writer, informer);
        }
    }

    private static class WeatherInformerAdapter extends BaseInformerAdapter<WeatherInformer> {
        @Override
        String getInformerType() {
            return "ru.yandex.se.viewport.cards.WeatherCard";
        }

        @Override
        public WeatherInformer parse(JsonReader reader, String id) throws IOException, JsonException {
            return parseWeather(reader, id);
        }

        /**
         * Writes the header, then images, temperature and weatherCondition. parseWeather accepts
         * these in any order.
         */
        public void writeWeather(final JsonWriter writer,
                                 final WeatherInformer weatherInformer) throws IOException {
            writer.beginObject();
            writeHeader(writer, weatherInformer);
            writeImages(writer, weatherInformer);
            writeTemperature(writer, weatherInformer);
            writeCondition(writer, weatherInformer);
            writer.endObject();
        }



        /**
         * Unlike the other adapters, this one reads the card's remaining members directly, with no
         * nested object. It stops at the card's closing brace, so parseInformer's skip loop finds
         * nothing left. With no "images" member the list stays empty.
         */
        public WeatherInformer parseWeather(final JsonReader reader, final String id)
                throws IOException, JsonException {
            String iconUrl = null;
            List<String> images = new ArrayList<>();
            String description = null;
            WeatherInformer.Temperature temperature = null;
            String name;
            while (reader.peek() != JsonToken.END_OBJECT) {
                switch ((name = reader.nextName())) {
                    case "temperature":
                        temperature = parseTemperature(reader);
                        break;
                    // A weatherCondition that is not an object yields null. Icon and description
                    // then keep their earlier values, which are null unless the member was
                    // repeated.
                    case "weatherCondition":
                        final WeatherConditionInternal condition = parseCondition(reader);
                        if (condition != null) {
                            iconUrl = condition.role;
                            description = condition.description;
                        }
                        break;
                    case "images":
                        images = parseImages(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            // A missing "temperature" member gives degrees Integer.MIN_VALUE and label "". A
            // present temperature with no "unit" gives label null instead.
            if (temperature == null) {
                temperature = new WeatherInformer.Temperature(Integer.MIN_VALUE, "");
            }
            return new WeatherInformer(id, temperature, images, description, iconUrl);
        }

        /**
         * Members may come in any order. Degrees stay Integer.MIN_VALUE when the inner
         * "temperature" is absent.
         */
        private WeatherInformer.Temperature parseTemperature(final JsonReader reader)
                throws IOException, JsonException {
            reader.beginObject();
            String name;
            int degrees = Integer.MIN_VALUE;
            String label = null;
            while (reader.peek() != JsonToken.END_OBJECT) {
                switch ((name = reader.nextName())) {
                    case "unit":
                        label = JsonHelper.nextStringOrNull(reader);
                        break;
                    case "temperature":
                        degrees = reader.nextInt();
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new WeatherInformer.Temperature(degrees, label);
        }

        private WeatherConditionInternal parseCondition(final JsonReader reader)
                throws IOException, JsonException {
            WeatherConditionInternal weatherCondition = null;
            // A non-object value, such as null, is consumed with skipValue, so the card can still
            // be read on past it.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
            } else {
                reader.beginObject();
                weatherCondition = new WeatherConditionInternal();
                String name;
                while (reader.peek() != JsonToken.END_OBJECT) {
                    switch ((name = reader.nextName())) {
                        case "@role":
                            weatherCondition.role = JsonHelper.nextStringOrNull(reader);
                            break;
                        case "description":
                            weatherCondition.description = JsonHelper.nextStringOrNull(reader);
                            break;
                        default:
                            reader.skipValue();
                    }
                }
                reader.endObject();
            }
            return weatherCondition;
        }

        /**
         * Expects {"items": [{"url": ...}, ...]}. A null url is left out, so the list can be
         * shorter than the array. Members after "url" in each item are skipped by skipToObjectEnd
         * before the item is closed.
         */
        private List<String> parseImages(final JsonReader reader) throws IOException, JsonException {
            final List<String> urls = new ArrayList<>();
            reader.beginObject();
            JsonHelper.skipToName(reader, "items");

            reader.beginArray();
            while (reader.peek() != JsonToken.END_ARRAY) {
                reader.beginObject();
                JsonHelper.skipToName(reader, "url");

                final String url = JsonHelper.nextStringOrNull(reader);
                if (url != null) {
                    urls.add(url);
                }
                JsonHelper.skipToObjectEnd(reader);
                reader.endObject();
            }
            reader.endArray();

            // endObject comes directly after the array, so "items" must be the last member of
            // "images".
            reader.endObject();
            return urls;
        }

        /**
         * getTemperature must not be null here, because its fields are read directly.
         */
        private void writeTemperature(JsonWriter writer, WeatherInformer weatherInformer) throws IOException {
            writer.name("temperature");
            {
                writer.beginObject();
                final WeatherInformer.Temperature temperature = weatherInformer.getTemperature();
                writer.name("temperature").value(temperature.getValue());
                // A null label is written as JSON null by JsonWriter.value(String).
                // parseTemperature reads it back as null.
                writer.name("unit").value(temperature.getLabel());
                writer.endObject();
            }
        }

        private void writeCondition(JsonWriter writer, WeatherInformer weatherInformer) throws IOException {
            writer.name("weatherCondition");
            {
                writer.beginObject();
                writer.name("description").value(weatherInformer.getDescription());
                // The icon URL goes under "@role", the field parseCondition reads it from.
                writer.name("@role").value(weatherInformer.getIconUrl());
                writer.endObject();
            }
        }

        /**
         * Each string from getDetails is written as an {"url": ...} item, the shape parseImages
         * reads back.
         */
        private void writeImages(JsonWriter writer, WeatherInformer weatherInformer) throws IOException {
            writer.name("images");
            {
                writer.beginObject();
                writer.name("items");
                writer.beginArray();
                for (final String img: weatherInformer.getDetails()) {
                    writer.beginObject().name("url").value(img).endObject();
                }
                writer.endArray();
                writer.endObject();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter writer, WeatherInformer informer) throws IOException {
            writeWeather(writer, informer);
        }
    }

    /**
     * Gives the three card adapters a shared header writer. Each subclass supplies the type string
     * that is written with it.
     */
    private static abstract class BaseInformerAdapter<T extends Informer> implements InformerAdapter<T> {
        abstract String getInformerType();

        protected final void writeHeader(JsonWriter writer, T informer) throws IOException {
            // The key must be a decimal number within int range. Otherwise Integer.valueOf throws
            // NumberFormatException, even for an id such as "3000000000" that parseInformer can
            // read through nextLong. The header is written before any body field, which
            // parseInformer needs in order to see both header fields first.
            writer.name("@id").value(Integer.valueOf(informer.getKey()));
            writer.name("@type").value(getInformerType());
        }
    }

    /**
     * parse starts inside a card object, just after its header. It must leave the card's closing
     * brace unread, because parseInformer closes the card itself.
     */
    private interface InformerAdapter<T extends Informer> {
        T parse(JsonReader reader, String id) throws IOException, JsonException;
        void write(JsonWriter writer, T informer) throws IOException;
    }
}
