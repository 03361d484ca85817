/*
 * A complete standalone adapter factory: it reuses the parent's wrapped trend and navigation
 * adapters and adds adapters for informers, suggest, config, history records and typed search
 * items. Informer and suggest adapters come from the standalone data factory. Config, history and
 * search-item adapters are the local JsonReader classes, created new on each call. Every get
 * method passes its adapter through JsonReaderAdapterWrapper before returning it. The same data
 * factory object reaches both the parent constructor and the field here.
 */
package ru.yandex.searchlib.json;

import java.util.List;

import ru.yandex.searchlib.config.ConfigResponse;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerProvider;
import ru.yandex.searchlib.informers.InformersDataResponse;
import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.navigation.NavigationResponse;
import ru.yandex.searchlib.search.HistoryRecord;
import ru.yandex.searchlib.search.suggest.SuggestResponse;

abstract class BaseJsonReaderStandaloneJsonAdapterFactory extends BaseJsonReaderCommonJsonAdapterFactory
        implements StandaloneJsonAdapterFactory {

    /**
     * The same object given to super, kept here with its wider type to reach the adapters only the
     * standalone factory has.
     */
    private final StandaloneDataJsonAdapterFactory standaloneDataFactory;

    protected BaseJsonReaderStandaloneJsonAdapterFactory(final StandaloneDataJsonAdapterFactory standaloneDataFactory) {
        super(standaloneDataFactory);
        this.standaloneDataFactory = standaloneDataFactory;
    }

    /** The data factory's own trend and navigation adapters, as it gives them. */
    @Override
    public JsonAdapter<TrendResponse> trendAdapter() {
        // These two return the data factory's adapters unwrapped. getTrendResponseAdapter and
        // getNavigationResponseAdapter in the parent return wrapped ones, so the result depends on
        // which name a caller uses.
        return standaloneDataFactory.trendAdapter();
    }

    @Override
    public JsonAdapter<NavigationResponse> navigationAdapter() {
        return standaloneDataFactory.navigationAdapter();
    }

    @Override
    public JsonAdapter<InformerData> getInformerDataAdapter(InformerProvider provider) {
        // The provider decides which informer adapter the data factory hands back.
        JsonAdapter<InformerData> adapter = standaloneDataFactory.getInformerDataAdapter(provider);
        return JsonReaderAdapterWrapper.wrap(adapter);
    }

    @Override
    public JsonAdapter<InformersDataResponse> getInformersDataResponseAdapter() {
        JsonAdapter<InformersDataResponse> adapter = standaloneDataFactory.getInformersDataResponseAdapter();
        return JsonReaderAdapterWrapper.wrap(adapter);
    }

    @Override
    public JsonAdapter<SuggestResponse> getSuggestResponseAdapter() {
        JsonAdapter<SuggestResponse> adapter = standaloneDataFactory.getSuggestResponseAdapter();
        return JsonReaderAdapterWrapper.wrap(adapter);
    }

    @Override
    public JsonAdapter<ConfigResponse> getConfigResponseAdapter() {
        // This adapter can only read. Its write and serialize methods throw
        // UnsupportedOperationException.
        JsonAdapter<ConfigResponse> adapter = new JsonReaderConfigResponseAdapter();
        return JsonReaderAdapterWrapper.wrap(adapter);
    }

    @Override
    public JsonAdapter<List<HistoryRecord>> getHistoryRecordsAdapter() {
        // This adapter can serialize to a String but not to a stream.
        JsonAdapter<List<HistoryRecord>> adapter = new JsonReaderHistoryAdapter();
        return JsonReaderAdapterWrapper.wrap(adapter);
    }

    @Override
    public <T extends BaseSearchItem> TypedJsonAdapter<T> getTypedSearchItemAdapter() {
        // Unchecked generic: the adapter picks its per-class parser from the item's runtime class
        // or the class passed in, not from T.
        TypedJsonAdapter<T> adapter = new JsonReaderSearchItemAdapter<>();
        return JsonReaderAdapterWrapper.wrap(adapter);
    }
}
