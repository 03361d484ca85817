/*
 * Supplies the trend and navigation response adapters by taking the data factory's adapters and
 * passing each through JsonReaderAdapterWrapper. The data factory is fixed at construction and is
 * reachable only through these methods.
 */
package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.navigation.NavigationResponse;

abstract class BaseJsonReaderCommonJsonAdapterFactory implements JsonAdapterFactory {

    private final DataJsonAdapterFactory dataFactory;

    protected BaseJsonReaderCommonJsonAdapterFactory(final DataJsonAdapterFactory dataFactory) {
        this.dataFactory = dataFactory;
    }

    @Override
    public JsonAdapter<TrendResponse> getTrendResponseAdapter() {
        return JsonReaderAdapterWrapper.wrap(dataFactory.trendAdapter());
    }

    @Override
    public JsonAdapter<NavigationResponse> getNavigationResponseAdapter() {
        return JsonReaderAdapterWrapper.wrap(dataFactory.navigationAdapter());
    }
}
