/*
 * Turns the config response body into a ConfigResponse through the JSON adapter from the shared
 * factory, and reports any unusable body as IncorrectResponseException so callers handle one error
 * type.
 */
package ru.yandex.searchlib.config;

import java.io.IOException;
import java.io.InputStream;

import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.network.Response;

public class ConfigResponseParser implements Parser {
    private final StandaloneJsonAdapterFactory adapterFactory;

    public ConfigResponseParser(StandaloneJsonAdapterFactory adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    public ConfigResponse parseConfigResponse(InputStream inputStream) throws IOException, IncorrectResponseException {
        final JsonAdapter<ConfigResponse> configResponseAdapter = adapterFactory.getConfigResponseAdapter();
        ConfigResponse configResponse;
        try {
            // Reads straight from the stream, so an IOException raised while reading passes
            // through to the caller unchanged, while JSON errors are wrapped below.
            configResponse = configResponseAdapter.fromJson(inputStream);
        } catch (JsonException e) {
            throw new IncorrectResponseException(e);
        }
        // A null from the adapter is reported as a missing install_type key, so callers never
        // receive a null response.
        if (configResponse == null) {
            throw new IncorrectResponseException("Key: install_type not found");
        }
        return configResponse;

    }

    @Override
    public Response parse(InputStream inputStream) throws IOException, IncorrectResponseException {
        // Keeps the generic Parser contract by delegating to the typed method.
        return parseConfigResponse(inputStream);
    }
}
