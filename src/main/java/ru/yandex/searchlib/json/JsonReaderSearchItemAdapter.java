/*
 * Serializes search items to JSON and reads them back, choosing a per-class TypeAdapter from a
 * static registry keyed by class name. Every item object carries title and url; application items
 * add packageName, activityName and appLabel, while example and suggest items carry only the base
 * fields. Reading needs the target class, because reading without one throws
 * UnsupportedOperationException; the registry keys match the class name prepareForHistory stores.
 * Writing to a stream is unsupported, so only String serialization works. The Object-typed
 * interface methods cast down to the typed ones.
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.items.ApplicationSearchItem;
import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.items.ExampleSearchItem;
import ru.yandex.searchlib.items.SuggestSearchItem;
import ru.yandex.searchlib.json.dto.ApplicationSearchItemJson;
import ru.yandex.searchlib.json.dto.ExampleSearchItemJson;
import ru.yandex.searchlib.json.dto.SearchItemJson;
import ru.yandex.searchlib.json.dto.SuggestSearchItemJson;

/**
 * Adapter for {@link BaseSearchItem} subclasses.
 */
class JsonReaderSearchItemAdapter<T extends BaseSearchItem> implements TypedJsonAdapter {

    /**
     * Keyed by the fully qualified name as Class.getName returns it. It is filled once in the
     * static block and only read afterwards.
     */
    private static final Map<String, TypeAdapter> adaptersByClass = new HashMap<>();

    static {
        // Only these three classes are registered; TempSuggestItem and any other subclass have no
        // entry.
        adaptersByClass.put(ApplicationSearchItem.class.getName(), new ApplicationItemAdapter());
        adaptersByClass.put(ExampleSearchItem.class.getName(), new ExampleItemAdapter());
        adaptersByClass.put(SuggestSearchItem.class.getName(), new SuggestItemAdapter());
    }

    /**
     * The match is exact, by name. A subclass of a registered class is not found and raises
     * IllegalArgumentException; for example, serializing a TempSuggestItem throws here.
     */
    private TypeAdapter adapterFor(final Class<?> type) {
        final TypeAdapter adapter = adaptersByClass.get(type.getName());
        if (adapter != null) {
            return adapter;
        }
        throw new IllegalArgumentException("Parser for class " + type.getName());
    }

    /**
     * Reading without a class is unsupported; read(is) and fromJson(is) both end up here and
     * throw.
     */
    public T parseItem(final InputStream is) throws JsonException {
        throw new UnsupportedOperationException();
    }

    /**
     * Looks up the adapter by clazz, then lets it read one object from the stream. Because the
     * lookup is by clazz's own name, the object returned is of that class, so the unchecked cast
     * holds.
     */
    public T parseItemOfClass(final InputStream is,
                              final Class<T> clazz) throws IOException, JsonException {
        final TypeAdapter typeAdapter = adapterFor(clazz);
        final JsonReader reader = JsonHelper.createReader(is);
        return (T) typeAdapter.readItem(reader);
    }

    public void writeItem(final T object,
                          final OutputStream is) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    /**
     * The lookup uses the runtime class of the object, so the static type T plays no part.
     */
    public String serializeItem(final T object) throws JsonException, IOException {
        final TypeAdapter typeAdapter = adapterFor(object.getClass());
        final StringWriter stringWriter = new StringWriter();
        final JsonWriter jsonWriter = new JsonWriter(stringWriter);
        typeAdapter.writeItem(jsonWriter, object);
        // Returns the single JSON object written; for example, a suggest item titled "cats" with
        // no URL gives {"title":"cats","url":null}.
        return stringWriter.toString();
    }

    @Override
    public Object read(InputStream is) throws IOException, JsonException {
        return parseItem(is);
    }

    @Override
    public String serialize(Object o) throws IOException, JsonException {
        return serializeItem((T) o);
    }

    @Override
    public void write(Object o, OutputStream os) throws IOException, JsonException {
        writeItem((T) o, os);
    }

    @Override
    public Object read(final InputStream is,
                       final Class type) throws IOException, JsonException {
        return parseItemOfClass(is, type);
    }

    @Override
    public Object fromJson(final InputStream is) throws IOException, JsonException {
        return read(is);
    }

    @Override
    public Object fromJson(final InputStream is, final Class type) throws IOException, JsonException {
        return read(is, type);
    }

    @Override
    public String toJson(final Object o) throws IOException, JsonException {
        return serialize(o);
    }

    @Override
    public void toJson(final Object o, final OutputStream os) throws IOException, JsonException {
        write(o, os);
    }

    /**
     * One read and write pair per concrete item class. readItem expects the reader to be
     * positioned at the start of an object, and writeItem writes one complete object.
     */
    private interface TypeAdapter<T extends BaseSearchItem> {

        T readItem(final JsonReader reader) throws IOException, JsonException;

        void writeItem(final JsonWriter writer, final T object) throws IOException, JsonException;
    }

    /**
     * Handles the fields shared by every item; each subclass handles its own keys first and passes
     * the rest here.
     */
    private abstract static class BaseTypeAdapter<T extends BaseSearchItem> implements TypeAdapter<T> {

        /**
         * Fills the dto's title or url and returns true when the name is one of them. False tells
         * the caller the value is still unread and must be skipped. title is read with nextString,
         * so it must be a JSON string, while url also accepts JSON null.
         */
        protected final boolean readField(final JsonReader reader,
                                          final SearchItemJson dto,
                                          final String name) throws IOException, JsonException {
            switch (name) {
                case "title":
                    dto.title = reader.nextString();
                    break;
                case "url":
                    dto.url = JsonHelper.nextStringOrNull(reader);
                    break;
                default:
                    return false;
            }
            return true;
        }

        /**
         * Writes title and url; a null value is written as JSON null.
         */
        protected final void writeBaseFields(final JsonWriter writer,
                                             final BaseSearchItem object) throws IOException {
            writer.name("title").value(object.getTitle());
            writer.name("url").value(object.getUrl());
        }
    }

    /**
     * Extends the raw BaseTypeAdapter, so readItem and writeItem work with BaseSearchItem and the
     * casts happen here.
     */
    private static class ApplicationItemAdapter extends BaseTypeAdapter {

        /**
         * Keys may come in any order and unknown ones are skipped. The appLabel value is stored in
         * the dto's iconUrl field and passed as the appLabel constructor argument, so it comes
         * back as the label.
         */
        public ApplicationSearchItem readApplicationItem(final JsonReader reader) throws IOException, JsonException {
            reader.beginObject();
            final ApplicationSearchItemJson dto = new ApplicationSearchItemJson();
            while (reader.peek() != JsonToken.END_OBJECT) {
                final String name = reader.nextName();
                switch (name) {
                    case "packageName":
                        dto.packageName = JsonHelper.nextStringOrNull(reader);
                        break;
                    case "activityName":
                        dto.activityName = JsonHelper.nextStringOrNull(reader);
                        break;
                    case "appLabel":
                        dto.iconUrl = JsonHelper.nextStringOrNull(reader);
                        break;
                    default:
                        if (!readField(reader, dto, name)) {
                            reader.skipValue();
                        }
                        break;
                }
            }
            reader.endObject();
            // Built with the title and url constructor, so no icon is cached; drawView later
            // resolves it through the package manager.
            return new ApplicationSearchItem(dto.title, dto.url, dto.packageName, dto.activityName, dto.iconUrl);
        }

        /**
         * Writes title, url, packageName, activityName and appLabel in that order; the reader
         * accepts any order.
         */
        public void writeApplicationItem(final JsonWriter writer,
                                         final ApplicationSearchItem object) throws IOException, JsonException {
            writer.beginObject();
            writeBaseFields(writer, object);
            writer.name("packageName").value(object.getPackageName());
            writer.name("activityName").value(object.getActivityName());
            writer.name("appLabel").value(object.getAppLabel());
            writer.endObject();
        }

        @Override
        public void writeItem(final JsonWriter writer,
                              final BaseSearchItem object) throws IOException, JsonException {
            // adapterFor matched this adapter by the object's class name, so the cast holds.
            writeApplicationItem(writer, (ApplicationSearchItem) object);
        }

        @Override
        public BaseSearchItem readItem(final JsonReader reader) throws IOException, JsonException {
            return readApplicationItem(reader);
        }
    }

    private static class ExampleItemAdapter extends BaseTypeAdapter {

        /**
         * Same loop as the other readers but with only the base fields; every other key is
         * skipped.
         */
        public ExampleSearchItem readExampleItem(final JsonReader reader) throws IOException, JsonException {
            reader.beginObject();
            final ExampleSearchItemJson dto = new ExampleSearchItemJson();
            while (reader.peek() != JsonToken.END_OBJECT) {
                final String name = reader.nextName();
                if (!readField(reader, dto, name)) {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new ExampleSearchItem(dto.title, dto.url);
        }

        public void writeExampleItem(final JsonWriter writer,
                                     final ExampleSearchItem object) throws IOException, JsonException {
            writer.beginObject();
            writeBaseFields(writer, object);
            writer.endObject();
        }

        @Override
        public void writeItem(final JsonWriter writer,
                              final BaseSearchItem object) throws IOException, JsonException {
            writeExampleItem(writer, (ExampleSearchItem) object);
        }

        @Override
        public BaseSearchItem readItem(final JsonReader reader) throws IOException, JsonException {
            return readExampleItem(reader);
        }
    }

    private static class SuggestItemAdapter extends BaseTypeAdapter {

        /**
         * Only title and url are restored. The item comes from the title and url constructor, so
         * it has TYPE_SUGGEST, isFromInput false, no voice query and null extra parameters,
         * whatever the original held.
         */
        public SuggestSearchItem readSuggestItem(final JsonReader reader) throws IOException, JsonException {
            reader.beginObject();
            final SuggestSearchItemJson dto = new SuggestSearchItemJson();
            while (reader.peek() != JsonToken.END_OBJECT) {
                final String name = reader.nextName();
                if (!readField(reader, dto, name)) {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new SuggestSearchItem(dto.title, dto.url);
        }

        /**
         * Writes only title and url, matching what readSuggestItem restores.
         */
        public void writeSuggestItem(final JsonWriter writer,
                                     final SuggestSearchItem object) throws IOException, JsonException {
            writer.beginObject();
            writeBaseFields(writer, object);
            writer.endObject();
        }

        @Override
        public void writeItem(final JsonWriter writer,
                              final BaseSearchItem object) throws IOException, JsonException {
            writeSuggestItem(writer, (SuggestSearchItem) object);
        }

        @Override
        public BaseSearchItem readItem(final JsonReader reader) throws IOException, JsonException {
            return readSuggestItem(reader);
        }
    }
}
