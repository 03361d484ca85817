/*
 * Parses a config response into ConfigResponseJson, then builds a ConfigResponse that holds only
 * the install type. It first checks that the SearchLib section exists and that its InstallType is
 * non-empty and accepted by ConfigResponse.isValidInstallType; any failed check throws
 * JsonException. Both toJson overloads throw UnsupportedOperationException.
 */
package ru.yandex.searchlib.json;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.yandex.searchlib.config.ConfigResponse;
import ru.yandex.searchlib.json.jackson.dto.ConfigResponseJson;

class JacksonConfigResponseAdapter implements JsonAdapter<ConfigResponse> {
    @Override
    public ConfigResponse fromJson(final InputStream inputStream) throws IOException, JsonException {
        final ConfigResponseJson configResponse = JacksonAdapterInternal.get().parse(inputStream, ConfigResponseJson.class);

        // Checking the whole response for null covers a body that is JSON null, which Jackson maps
        // to null.
        if (configResponse == null || configResponse.SearchLib == null) {
            throw new JsonException("Searchlib is null");
        }

        if (TextUtils.isEmpty(configResponse.SearchLib.InstallType)) {
            throw new JsonException("InstallType is null");
        }

        if (!ConfigResponse.isValidInstallType(configResponse.SearchLib.InstallType)) {
            throw new JsonException("Invalid InstallType");
        }

        return new ConfigResponse(configResponse.SearchLib.InstallType);
    }

    @Override
    public String toJson(final ConfigResponse response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(final ConfigResponse response, final OutputStream outputStream) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }
}
