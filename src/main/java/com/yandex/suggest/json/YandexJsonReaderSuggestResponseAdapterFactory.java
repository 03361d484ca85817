/*
 * Hands out a fresh streaming SuggestResponse adapter on each get() call through the generic
 * JsonAdapterFactory interface.
 */
package com.yandex.suggest.json;

import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.suggest.SuggestResponse;

public class YandexJsonReaderSuggestResponseAdapterFactory implements JsonAdapterFactory<SuggestResponse> {
    @Override
    public JsonAdapter<SuggestResponse> get() {
        return new YandexJsonReaderSuggestResponseAdapter();
    }
}
