package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.navigation.NavigationResponse;

/**
 * Adapters for the responses of the library's servers.
 */
public interface JsonAdapterFactory {

    JsonAdapter<TrendResponse> getTrendResponseAdapter();

    JsonAdapter<NavigationResponse> getNavigationResponseAdapter();
}
