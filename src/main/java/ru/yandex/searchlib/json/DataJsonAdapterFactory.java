package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.navigation.NavigationResponse;
import ru.yandex.searchlib.examples.ExamplesResponse;
import ru.yandex.searchlib.search.suggest.AdvSuggestResponse;

/**
 * Source of the trend and navigation adapters that the common factory wraps.
 */
interface DataJsonAdapterFactory {

    JsonAdapter<TrendResponse> trendAdapter();
    JsonAdapter<NavigationResponse> navigationAdapter();

    /** Same as trendAdapter. */
    default JsonAdapter<TrendResponse> getTrendResponseAdapter() {
        return trendAdapter();
    }

    /** Same as navigationAdapter. */
    default JsonAdapter<NavigationResponse> getNavigationResponseAdapter() {
        return navigationAdapter();
    }

    /** The unwrapped adapter of the advertising suggest response (its only parser is Jackson's). */
    default JsonAdapter<AdvSuggestResponse> getAdvSuggestResponseAdapter() {
        return new YandexJacksonAdvSuggestResponseAdapter();
    }

    /** The unwrapped adapter of the search examples response (its only parser is Jackson's). */
    default JsonAdapter<ExamplesResponse> getExamplesResponseAdapter() {
        return new YandexJacksonExamplesResponseAdapter();
    }
}
