/*
 * Turns a response stream into a suggest response through a JsonAdapter. A null result is replaced
 * with a fixed default, and a JsonException is rethrown as IncorrectResponseException. An
 * IOException from reading passes through unchanged.
 */
package com.yandex.suggest;

import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.searchlib.json.JsonException;
import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Response;

import java.io.IOException;
import java.io.InputStream;

public class BaseSuggestParser<T extends AbstractSuggestResponse> implements Parser<T> {
    public final JsonAdapter<T> adapter;
    public final T defaultResponse;

    public BaseSuggestParser(final JsonAdapter<T> adapter, final T defaultResponse) {
        this.adapter = adapter;
        this.defaultResponse = defaultResponse;
    }

    @Override
    public final T parse(final InputStream inputStream) throws IncorrectResponseException, IOException {
        try {
            final T response = adapter.fromJson(inputStream);
            // Callers therefore get null only when defaultResponse itself is null.
            return response != null ? response : defaultResponse;
        } catch (final JsonException e) {
            throw new IncorrectResponseException(e);
        }
    }
}
