/*
 * Empty suggest response type with one shared EMPTY instance. Its FACTORY always returns the same
 * EmptyResponseJsonAdapter.INSTANCE, and NoResponseRequest uses both.
 */
package com.yandex.suggest;

import adapters.EmptyResponseJsonAdapter;

import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.searchlib.json.JsonAdapterFactory;

public class NoResponse extends AbstractSuggestResponse {
    public static final NoResponse EMPTY = new NoResponse();
    public static final JsonAdapterFactory<NoResponse> FACTORY = new NoResponseJsonAdapterFactory();

    public static class NoResponseJsonAdapterFactory implements JsonAdapterFactory<NoResponse> {
        @Override
        public final JsonAdapter<NoResponse> get() {
            return EmptyResponseJsonAdapter.INSTANCE;
        }
    }
}
