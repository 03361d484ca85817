/*
 * Implements the common JsonAdapterFactory getters by taking each adapter from the
 * DataJsonAdapterFactory supplied at construction and wrapping it in JacksonAdapterWrapper. The
 * wrapper rethrows Jackson parse and mapping exceptions from those adapters as JsonException. Each
 * getter call builds a new wrapper around whatever adapter the data factory returns.
 */
package ru.yandex.searchlib.json;

import ru.yandex.searchlib.examples.ExamplesResponse;
import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.navigation.NavigationResponse;
import ru.yandex.searchlib.search.suggest.AdvSuggestResponse;

abstract class BaseJacksonCommonJsonAdapterFactory implements JsonAdapterFactory {

    /**
     * Source of the unwrapped adapters; subclasses supply it through the protected constructor.
     */
    private final DataJsonAdapterFactory mDataJsonAdapterFactory;

    protected BaseJacksonCommonJsonAdapterFactory(final DataJsonAdapterFactory dataJsonAdapterFactory) {
        mDataJsonAdapterFactory = dataJsonAdapterFactory;
    }

    @Override
    public JsonAdapter<TrendResponse> getTrendResponseAdapter() {
        return JacksonAdapterWrapper.wrap(mDataJsonAdapterFactory.getTrendResponseAdapter());
    }

    @Override
    public JsonAdapter<NavigationResponse> getNavigationResponseAdapter() {
        return JacksonAdapterWrapper.wrap(mDataJsonAdapterFactory.getNavigationResponseAdapter());
    }

    @Override
    public JsonAdapter<AdvSuggestResponse> getAdvSuggestResponseAdapter() {
        return JacksonAdapterWrapper.wrap(mDataJsonAdapterFactory.getAdvSuggestResponseAdapter());
    }

    @Override
    public JsonAdapter<ExamplesResponse> getExamplesResponseAdapter() {
        return JacksonAdapterWrapper.wrap(mDataJsonAdapterFactory.getExamplesResponseAdapter());
    }
}
