/*
 * Hands out a new Jackson-backed JsonAdapter on every call for four response types: trends,
 * navigation, advanced suggest and examples. trendAdapter and navigationAdapter delegate to their
 * get-prefixed counterparts, so overriding a getter in a subclass also changes what the
 * short-named method returns.
 */
package ru.yandex.searchlib.json;

import ru.yandex.searchlib.examples.ExamplesResponse;
import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.navigation.NavigationResponse;
import ru.yandex.searchlib.search.suggest.AdvSuggestResponse;

/**
 * Extended by the standalone factory in this package, which inherits every getter here unchanged.
 */
class YandexJacksonCommonDataJsonAdapterFactory implements DataJsonAdapterFactory {

    @Override
    public JsonAdapter<TrendResponse> getTrendResponseAdapter() {
        return new YandexJacksonTrendResponseAdapter();
    }

    @Override
    public JsonAdapter<NavigationResponse> getNavigationResponseAdapter() {
        return new YandexJacksonNavigationResponseAdapter();
    }

    @Override
    public JsonAdapter<AdvSuggestResponse> getAdvSuggestResponseAdapter() {
        return new YandexJacksonAdvSuggestResponseAdapter();
    }

    @Override
    public JsonAdapter<ExamplesResponse> getExamplesResponseAdapter() {
        return new YandexJacksonExamplesResponseAdapter();
    }

    /** Same as getTrendResponseAdapter. */
    @Override
    public JsonAdapter<TrendResponse> trendAdapter() {
        return getTrendResponseAdapter();
    }

    /** Same as getNavigationResponseAdapter. */
    @Override
    public JsonAdapter<NavigationResponse> navigationAdapter() {
        return getNavigationResponseAdapter();
    }
}
