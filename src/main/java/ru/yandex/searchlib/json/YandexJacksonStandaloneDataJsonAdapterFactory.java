/*
 * Extends the common factory with adapters for informers data and instant suggest, and routes
 * per-provider informer data to the adapter each InformerProvider exposes through its JSON adapter
 * provider. The informers and suggest getters return a new adapter per call, and
 * getInformerDataAdapter delegates to getSideInformerAdapter, so overriding the latter covers
 * both.
 */
package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerProvider;
import ru.yandex.searchlib.informers.InformersDataResponse;
import ru.yandex.searchlib.search.suggest.SuggestResponse;

class YandexJacksonStandaloneDataJsonAdapterFactory extends YandexJacksonCommonDataJsonAdapterFactory implements StandaloneDataJsonAdapterFactory {


    @Override
    public JsonAdapter<InformersDataResponse> getInformersDataResponseAdapter() {
        return new YandexJacksonInformersDataResponseAdapter();
    }

    @Override
    public JsonAdapter<InformerData> getSideInformerAdapter(InformerProvider provider) {
        return provider.getJsonAdapterProvider().getInformerDataJsonAdapter();
    }

    @Override
    public JsonAdapter<SuggestResponse> getSuggestResponseAdapter() {
        return new YandexJacksonSuggestResponseAdapter();
    }

    /** Same as getSideInformerAdapter: the provider supplies the adapter. */
    @Override
    public JsonAdapter<InformerData> getInformerDataAdapter(InformerProvider provider) {
        return getSideInformerAdapter(provider);
    }
}
