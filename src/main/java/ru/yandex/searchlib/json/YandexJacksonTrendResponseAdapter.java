/*
 * Converts between the trends JSON body and TrendResponse in both directions through the shared
 * JacksonAdapterInternal; only the stream overload of toJson is supported.
 */
package ru.yandex.searchlib.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.json.jackson.dto.TrendResponseJson;
import ru.yandex.searchlib.util.StringUtils;

class YandexJacksonTrendResponseAdapter implements JsonAdapter<TrendResponse> {
    @Override
    public TrendResponse fromJson(InputStream inputStream) throws IOException, JsonException {
        final TrendResponseJson carouselResponse = JacksonAdapterInternal.get().parse(inputStream, TrendResponseJson.class);
        // Queries is required and its absence fails the parse; Age is passed as the first
        // TrendResponse argument, and the third argument is always null when read from JSON.
        if (carouselResponse == null || carouselResponse.Queries == null) {
            throw new JsonException();
        }
        return new TrendResponse(carouselResponse.Age, StringUtils.normalizeList(carouselResponse.Queries), null);
    }

    @Override
    public String toJson(TrendResponse request) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(TrendResponse request, OutputStream outputStream) throws IOException, JsonException {
        // Only the TTL seconds and the queries are handed to the DTO, so nothing else on the
        // TrendResponse is written.
        final TrendResponseJson carouselResponse = new TrendResponseJson(request.getTtlSeconds(), request.getQueries());
        JacksonAdapterInternal.get().write(outputStream, carouselResponse);
    }
}
