/*
 * Reads a config response into a ConfigResponse carrying its install type; writing is unsupported
 * and throws UnsupportedOperationException. It implements the raw JsonAdapter, so the Object-typed
 * toJson and fromJson methods cast to and from ConfigResponse.
 */
package ru.yandex.searchlib.json;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.yandex.searchlib.config.ConfigResponse;

class JsonReaderConfigResponseAdapter implements JsonAdapter {

    public void write(ConfigResponse configResponse, OutputStream outputStream) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(Object o, OutputStream outputStream) throws IOException, JsonException {
        write((ConfigResponse) o, outputStream);
    }

    public ConfigResponse readConfig(InputStream is) throws IOException, JsonException {
        JsonReader reader = JsonHelper.createReader(is);
        JsonHelper.beginObject(reader);
        JsonHelper.skipToName(reader, "searchlib");
        reader.beginObject();
        JsonHelper.expectName(reader, "install_type");
        String result = reader.nextString();
        // endObject requires the next token to close the current object. So the searchlib object
        // may hold nothing after install_type, and the outer object nothing after searchlib.
        reader.endObject();
        reader.endObject();
        // The value is checked only after the whole structure is read; an unknown install type
        // becomes a JsonException.
        if (!ConfigResponse.isValidInstallType(result)) {
            throw new JsonException("Invalid InstallType");
        }
        return new ConfigResponse(result);
    }

    @Override
    public Object fromJson(InputStream is) throws IOException, JsonException {
        return readConfig(is);
    }

    public String serialize(ConfigResponse configResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toJson(Object o) throws IOException, JsonException {
        return serialize((ConfigResponse) o);
    }
}
