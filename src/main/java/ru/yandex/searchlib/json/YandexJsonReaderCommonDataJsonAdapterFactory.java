/*
 * Supplies the read-only trend and navigation adapters that the standalone factory inherits.
 */
package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.navigation.NavigationResponse;

class YandexJsonReaderCommonDataJsonAdapterFactory implements DataJsonAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public JsonAdapter<TrendResponse> trendAdapter() {
        // Each call builds a new adapter, so callers never share adapter instances.
        return new YandexJsonReaderTrendResponseAdapter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public JsonAdapter<NavigationResponse> navigationAdapter() {
        return new YandexJsonReaderNavigationResponseAdapter();
    }
}
