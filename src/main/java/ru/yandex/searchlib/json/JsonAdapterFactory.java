package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.navigation.NavigationResponse;
import ru.yandex.searchlib.examples.ExamplesResponse;
import ru.yandex.searchlib.search.suggest.AdvSuggestResponse;

/**
 * Adapters for the responses of the library's servers.
 */
public interface JsonAdapterFactory {

    JsonAdapter<TrendResponse> getTrendResponseAdapter();

    JsonAdapter<NavigationResponse> getNavigationResponseAdapter();

    /**
     * Adapter of the advertising suggest response. By default the Jackson parser, the only one
     * the library has for it.
     */
    default JsonAdapter<AdvSuggestResponse> getAdvSuggestResponseAdapter() {
        return JacksonAdapterWrapper.wrap(new YandexJacksonAdvSuggestResponseAdapter());
    }

    /**
     * Adapter of the search examples response. By default the Jackson parser, the only one the
     * library has for it.
     */
    default JsonAdapter<ExamplesResponse> getExamplesResponseAdapter() {
        return JacksonAdapterWrapper.wrap(new YandexJacksonExamplesResponseAdapter());
    }
}
