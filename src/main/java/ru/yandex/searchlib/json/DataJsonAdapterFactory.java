package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.navigation.NavigationResponse;

/**
 * Source of the trend and navigation adapters that the common factory wraps.
 */
interface DataJsonAdapterFactory {

    JsonAdapter<TrendResponse> trendAdapter();
    JsonAdapter<NavigationResponse> navigationAdapter();
}
