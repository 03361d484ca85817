/*
 * Extends the common factory with the standalone adapters. The informer, side-informer and suggest
 * adapters come from the StandaloneDataJsonAdapterFactory. The config, history and search-item
 * adapters are Jackson adapters from this package, created anew on each call. Every returned
 * adapter is wrapped by JacksonAdapterWrapper, so Jackson parse and mapping failures reach callers
 * as JsonException.
 */
package ru.yandex.searchlib.json;

import android.support.annotation.Keep;

import java.util.List;

import ru.yandex.searchlib.config.ConfigResponse;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerProvider;
import ru.yandex.searchlib.informers.InformersDataResponse;
import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.search.HistoryRecord;
import ru.yandex.searchlib.search.suggest.SuggestResponse;

@Keep
abstract class BaseJacksonStandaloneJsonAdapterFactory extends BaseJacksonCommonJsonAdapterFactory implements StandaloneJsonAdapterFactory {

    /**
     * Kept under its standalone type because the superclass stores the same object only as a
     * DataJsonAdapterFactory, which lacks the standalone getters.
     */
    private final StandaloneDataJsonAdapterFactory mDataJsonAdapterFactory;

    protected BaseJacksonStandaloneJsonAdapterFactory(final StandaloneDataJsonAdapterFactory dataJsonAdapterFactory) {
        super(dataJsonAdapterFactory);
        mDataJsonAdapterFactory = dataJsonAdapterFactory;
    }

    @Override
    public JsonAdapter<InformersDataResponse> getInformersDataResponseAdapter() {
        return JacksonAdapterWrapper.wrap(mDataJsonAdapterFactory.getInformersDataResponseAdapter());
    }

    @Override
    public JsonAdapter<InformerData> getSideInformerAdapter(final InformerProvider informerProvider) {
        return JacksonAdapterWrapper.wrap(mDataJsonAdapterFactory.getSideInformerAdapter(informerProvider));
    }

    @Override
    public JsonAdapter<SuggestResponse> getSuggestResponseAdapter() {
        return JacksonAdapterWrapper.wrap(mDataJsonAdapterFactory.getSuggestResponseAdapter());
    }

    @Override
    public JsonAdapter<ConfigResponse> getConfigResponseAdapter() {
        return JacksonAdapterWrapper.wrap(new JacksonConfigResponseAdapter());
    }

    @Override
    public JsonAdapter<List<HistoryRecord>> getHistoryAdapter() {
        return JacksonAdapterWrapper.wrap(new JacksonHistoryAdapter());
    }

    @Override
    public <T extends BaseSearchItem> TypedJsonAdapter<T> getSearchItemAdapter() {
        // The raw JacksonSearchItemAdapter is returned for any T. Callers must use the fromJson
        // overload that takes a Class, since the plain fromJson throws
        // UnsupportedOperationException.
        return JacksonAdapterWrapper.wrap(new JacksonSearchItemAdapter());
    }
}
