/*
 * Adds the standalone getters to the common trend and navigation factory. The informers and
 * suggest adapters are new instances on each call, while the informer data adapter comes from the
 * provider's own factory.
 */
package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerProvider;
import ru.yandex.searchlib.informers.InformersDataResponse;
import ru.yandex.searchlib.search.suggest.SuggestResponse;

class YandexJsonReaderStandaloneDataJsonAdapterFactory extends YandexJsonReaderCommonDataJsonAdapterFactory
        implements StandaloneDataJsonAdapterFactory {
    @Override
    public JsonAdapter<InformerData> getInformerDataAdapter(InformerProvider informerProvider) {
        // The provider creates a factory and its adapter on each call, so the informer data format
        // is defined by the provider.
        return informerProvider.createJsonAdapterFactory().getAdapter();
    }

    @Override
    public JsonAdapter<InformersDataResponse> getInformersDataResponseAdapter() {
        return new YandexJsonReaderInformersResponseAdapter();
    }

    @Override
    public JsonAdapter<SuggestResponse> getSuggestResponseAdapter() {
        return new YandexJsonReaderSuggestResponseAdapter();
    }
}
