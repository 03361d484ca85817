/*
 * Parses a combined informers response with the shared JSON adapter and wraps JSON errors in
 * IncorrectResponseException.
 */
package ru.yandex.searchlib.informers;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.network.Response;

public class InformersDataResponseParser implements Parser {
    private final StandaloneJsonAdapterFactory jsonAdapterFactory;

    public InformersDataResponseParser(StandaloneJsonAdapterFactory jsonAdapterFactory) {
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    public InformersDataResponse parseResponse(InputStream inputStream) throws IOException, IncorrectResponseException {
        try {
            final InformersDataResponse response =
                    jsonAdapterFactory.getInformersDataResponseAdapter().fromJson(inputStream);
            // Unlike the config parser, a null result is not an error: it becomes an empty
            // response with no informers and a null Ttl, so callers get an object whenever no
            // exception is thrown.
            if (response == null) {
                return InformersDataResponse.create(Collections.<Informer>emptyList(), null);
            }
            return response;
        } catch (JsonException e) {
            throw new IncorrectResponseException(e);
        }
    }

    @Override
    public Response parse(InputStream inputStream) throws IOException, IncorrectResponseException {
        // Generic Parser entry point; delegates to the typed method.
        return parseResponse(inputStream);
    }
}
